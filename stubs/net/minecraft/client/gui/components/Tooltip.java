// Game stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Tooltip {
    /**
     * The text is dropped here, while the game's tooltip keeps it to show.
     */
    public static Tooltip m_257550_(Component text) { return new Tooltip(); }
}
