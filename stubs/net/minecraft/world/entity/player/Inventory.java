// Game stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
    /**
     * Only 36 slots; the game's inventory adds armor and offhand.
     */
    public Inventory() { super(36); }
}
