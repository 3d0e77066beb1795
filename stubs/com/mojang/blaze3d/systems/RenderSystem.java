// Game stand-in.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    /**
     * Does nothing here, while the game's call turns on OpenGL blending.
     */
    public static void enableBlend() {}
}
