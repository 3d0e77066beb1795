// Game stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final MenuType<?> type;
    private ItemStack carried = ItemStack.f_41583_;
    /**
     * The client's copy, in this same process; the game keeps a separate client menu and syncs it
     * by packets.
     */
    public AbstractContainerMenu remote;
    protected AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; }
    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
    public Slot m_38853_(int index) { return f_38839_.get(index); }
    public ItemStack m_142621_() { return carried; }
    public void m_142503_(ItemStack stack) { carried = stack; }

    public void m_38946_() {
        if (remote == null) return;
        for (int i = 0; i < f_38839_.size(); i++) remote.f_38839_.get(i).m_5852_(f_38839_.get(i).m_7993_().m_41777_());
        remote.carried = carried.m_41777_();
    }

    public void m_6199_(Container container) {}
    public abstract ItemStack m_7648_(Player player, int index);
    public abstract boolean m_6875_(Player player);

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
            ItemStack in = slot.m_7993_();
            int n = Math.min(stack.m_41613_(), stack.getMaxStackSize() - in.m_41613_());
            if (n > 0 && (ItemStack.m_150942_(in, stack) || in.m_41619_() && slot.m_5857_(stack))) {
                ItemStack put = stack.m_41777_();
                put.m_41764_(in.m_41613_() + n);
                slot.m_5852_(put);
                stack.m_41774_(n);
                moved = true;
            }
        }
        return moved;
    }

    /** A left click on a slot (pick up, or put down the carried stack in its place) or a shift click. */
    public void clicked(int index, boolean shift, Player player) {
        // Unlike the game, placing a carried stack on an equal one swaps them instead of merging,
        // and there are no right clicks or drags.
        Slot slot = f_38839_.get(index);
        ItemStack in = slot.m_7993_();
        if (shift) {
            m_7648_(player, index);
        } else if (carried.m_41619_()) {
            if (in.m_41619_()) return;
            carried = slot.m_6201_(in.m_41613_());
            slot.m_142406_(player, carried);
        } else if (slot.m_5857_(carried)) {
            slot.m_5852_(carried);
            carried = in;
        }
    }
}
