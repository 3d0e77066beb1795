// Game stand-in.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.*;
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

    public void m_6596_() {}
    public boolean m_6542_(Player player) { return true; }

    public ListTag m_7927_() {
        ListTag list = new ListTag();
        for (ItemStack stack : items) list.add(stack.m_41739_(new CompoundTag()));
        return list;
    }

    public void m_7797_(ListTag list) {
        for (int i = 0; i < items.size(); i++) items.set(i, i < list.size() ? ItemStack.m_41712_(list.m_128728_(i)) : ItemStack.f_41583_);
    }
}
