// Game stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> implements Tag {
    public int m_128451_(String key) { return get(key) instanceof Integer i ? i : 0; }
    public void m_128405_(String key, int value) { put(key, value); }
    public String m_128461_(String key) { return get(key) instanceof String s ? s : ""; }
    public void m_128359_(String key, String value) { put(key, value); }
    public Tag m_128365_(String key, Tag value) { return (Tag) put(key, value); }

    public boolean m_128425_(String key, int type) {
        Object v = get(key);
        return type == (v instanceof Integer ? TAG_INT : v instanceof String ? TAG_STRING
                : v instanceof ListTag ? TAG_LIST : v instanceof CompoundTag ? TAG_COMPOUND : 0);
    }

    /**
     * The type is ignored here, while the game returns an empty list when the stored list holds
     * another type.
     */
    public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag list ? list : new ListTag(); }
}
