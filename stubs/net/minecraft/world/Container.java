// Game stand-in.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    ItemStack m_8020_(int slot);
    void m_6836_(int slot, ItemStack stack);
    ItemStack m_7407_(int slot, int amount);
    void m_6596_();
    boolean m_6542_(Player player);
}
