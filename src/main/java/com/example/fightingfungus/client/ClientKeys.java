package com.example.fightingfungus.client;

import net.minecraft.client.KeyMapping;
import org.lwjgl.glfw.GLFW;

/**
 * One key per artifact slot: R, G and V by default.
 */
public class ClientKeys {

    /**
     * Index i is artifact slot i. The order R, G, V must match the slots, and the tests rely on
     * it.
     */
    public static final KeyMapping[] ARTIFACT_KEYS = {
            new KeyMapping("key.asim.artifact_1", GLFW.GLFW_KEY_R, "key.categories.asim"),
            new KeyMapping("key.asim.artifact_2", GLFW.GLFW_KEY_G, "key.categories.asim"),
            new KeyMapping("key.asim.artifact_3", GLFW.GLFW_KEY_V, "key.categories.asim")
    };

    /** The key currently bound to slot i, as text for the slot's label. */
    public static String label(int i) {
        // Reads the current binding, so a rebound key shows its new name.
        return ARTIFACT_KEYS[i].m_90863_().getString();
    }
}
