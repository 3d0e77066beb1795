// Game stand-in.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static ItemStack m_43549_(ItemStack stack, String potion) {
        stack.m_41784_().m_128359_("Potion", potion);
        return stack;
    }
}
