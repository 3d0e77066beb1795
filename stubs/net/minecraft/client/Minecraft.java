// Game stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The one client and its integrated server; the host drives it by ticks, keys, clicks and frames. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final MinecraftServer server = new MinecraftServer();
    public Player f_91074_;
    public Screen f_91080_;
    public final Font f_91062_ = new Font();
    public final Options f_91066_ = new Options();
    private final SoundManager soundManager = new SoundManager();
    public int width = 480, height = 270;
    public boolean shiftDown;
    public static Minecraft m_91087_() { return INSTANCE; }
    public SoundManager m_91106_() { return soundManager; }
    public float m_91296_() { return 0f; }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.init(this, width, height);
        else if (f_91074_ != null) f_91074_.f_36096_ = f_91074_.f_36095_;
    }

    public void tick() {
        // Only an END client tick is posted here, and the server ticks inside the same call, while
        // the game also posts START and runs its integrated server on its own thread.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        server.tick();
    }

    public void pressKey(int key) {
        for (KeyMapping mapping : f_91066_.keyMappings) if (mapping.key == key) mapping.click();
    }

    /** Press and release of a mouse button over the open screen; returns how many of the two reached it. */
    public int click(int x, int y, int button) {
        int reached = 0;
        if (!MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(f_91080_, x, y, button))) {
            f_91080_.m_6375_(x, y, button);
            reached++;
        }
        // A release is only counted here and the screen never gets it, while the game passes it
        // on.
        if (!MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonReleased.Pre(f_91080_, x, y, button))) reached++;
        return reached;
    }

    public GuiGraphics render(int mouseX, int mouseY) {
        GuiGraphics g = new GuiGraphics(width, height);
        for (ForgeGui.IGuiOverlay overlay : ForgeGui.OVERLAYS.values()) overlay.render(new ForgeGui(), g, 0f, width, height);
        if (f_91080_ != null) {
            f_91080_.m_88315_(g, mouseX, mouseY, 0f);
            MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(f_91080_, g, mouseX, mouseY));
        }
        return g;
    }

    public void logout() {
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        f_91074_ = null;
    }

    public static class Options {
        public boolean f_92062_;
        public final List<KeyMapping> keyMappings = new ArrayList<>();
    }

    public static class SoundManager {
        public final List<SimpleSoundInstance> played = new ArrayList<>();
        public void m_120367_(SimpleSoundInstance sound) { played.add(sound); }
    }
}
