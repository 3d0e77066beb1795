// Game stand-in.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final NonNullList<ItemStack> items;
    public SimpleContainer(int size) { items = NonNullList.m_122780_(size, ItemStack.f_41583_); }
    public ItemStack m_8020_(int slot) { return items.get(slot); }
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); m_6596_(); }

    public ItemStack m_7407_(int slot, int amount) {
        ItemStack stack = items.get(slot), taken = stack.m_41777_();
        taken.m_41764_(Math.min(amount, stack.m_41613_()));
        stack.m_41774_(amount);
        m_6596_();
        return taken;
    }

    /**
     * Listeners are never notified here, unlike the game's SimpleContainer.
     */
    public void m_6596_() {}
    public boolean m_6542_(Player player) { return true; }
}
