// Game stand-in.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.ChatFormatting;

/** A literal text (args null), or a key of assets/NAMESPACE/lang/en_us.json with its arguments. */
public class Component {
    private static final Map<String, String> LANG = new HashMap<>();
    private final String text;
    private final Object[] args;
    private Component(String text, Object[] args) { this.text = text; this.args = args; }
    public static Component m_237115_(String key) { return new Component(key, new Object[0]); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, args); }
    public static Component m_237119_() { return m_237113_(""); }
    public static Component m_237113_(String text) { return new Component(text, null); }
    /**
     * The formatting is dropped here, so no colour or style reaches the text, unlike the game.
     */
    public Component m_130940_(ChatFormatting format) { return this; }

    @SuppressWarnings("unchecked")
    public static void loadLanguage(String namespace) throws IOException {
        try (InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            if (in == null) return;
            LANG.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
        }
    }

    public String getString() {
        if (args == null) return text;
        return String.format(LANG.getOrDefault(text, text),
                Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }

    public String toString() { return getString(); }
}
