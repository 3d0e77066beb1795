// Game stand-in.
package net.minecraft.world.item.alchemy;

public class Potions {
    public static final String f_43612_ = "minecraft:swiftness";
}
