// Game stand-in.
package net.minecraft.client;

import net.minecraft.network.chat.Component;

public class KeyMapping {
    public final String name;
    public final int key;
    private int clicks;
    /**
     * The category is dropped here, while the game's KeyMapping keeps it.
     */
    public KeyMapping(String name, int key, String category) { this.name = name; this.key = key; }
    public boolean m_90859_() { if (clicks == 0) return false; clicks--; return true; }
    public Component m_90863_() { return Component.m_237113_(String.valueOf((char) key)); }
    public void click() { clicks++; }
}
