package com.example.fightingfungus.artifact;

import com.example.fightingfungus.network.ModNetwork;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * Management of the player's three artifact slots, persisted in the
 * player's persistent NBT data.
 */
public final class ArtifactSlots {

    public static final int COUNT = 3;

    /** Experience-level cost to unlock each slot. Slot 0 starts free. */
    public static final int[] UNLOCK_COST = {0, 20, 30};

    /**
     * Both keys live in the player's persistent data. Renaming either one orphans existing saves.
     */
    private static final String KEY = "asim_artifacts";
    private static final String UNLOCK_KEY = "asim_unlocked";

    private ArtifactSlots() {}

    /**
     * Bitmask of unlocked slots. Bit 0 is always considered unlocked; bits 1–2
     * become set as the player unlocks the further slots.
     */
    public static int loadUnlocked(Player player) {
        CompoundTag tag = player.getPersistentData();
        // Forcing bit 0 means a player with no stored value reads as mask 1, so only slot 0 is
        // open.
        return tag.m_128451_(UNLOCK_KEY) | 1; // slot 0 is free from the start
    }

    public static void saveUnlocked(Player player, int mask) {
        // Bit 0 is forced on write too, so no stored mask can lock slot 0.
        player.getPersistentData().m_128405_(UNLOCK_KEY, mask | 1);
    }

    public static boolean isUnlocked(Player player, int slot) {
        // Slot must be 0 to 30 for the shift to be meaningful. Callers bound it by COUNT first.
        return slot == 0 || (loadUnlocked(player) & (1 << slot)) != 0;
    }

    /** Try to unlock a slot, spending experience levels. Shows an action-bar message on failure. */
    public static void unlock(ServerPlayer player, int slot) {
        // Out-of-range or already-open slots return without a message, sound or cost.
        if (slot <= 0 || slot >= COUNT || isUnlocked(player, slot)) return; // slot 0 is always open
        // Slots unlock in order: each requires the previous one.
        if (!isUnlocked(player, slot - 1)) {
            player.m_5661_(Component.m_237115_("message.asim.unlock_previous_first"), true);
            player.m_6330_(SoundEvents.f_12507_, SoundSource.PLAYERS, 1f, 1f);
            return;
        }
        // The cost is indexed by slot, so UNLOCK_COST must have COUNT entries. With the values
        // above, slot 2 costs 30 levels.
        int cost = UNLOCK_COST[slot];
        boolean creative = player.m_150110_().f_35937_; // creative players unlock for free
        if (!creative && player.f_36078_ < cost) {
            player.m_5661_(Component.m_237110_("message.asim.not_enough_levels", cost), true);
            player.m_6330_(SoundEvents.f_12507_, SoundSource.PLAYERS, 1f, 1f);
            return;
        }
        // Levels are spent before the bit is saved. Both happen in this tick with no early return
        // between them.
        if (!creative) player.m_6749_(-cost);
        saveUnlocked(player, loadUnlocked(player) | (1 << slot));
        player.m_5661_(Component.m_237115_("message.asim.slot_unlocked"), true);
        ModNetwork.sendArtifacts(player); // refresh the client's unlock state
    }

    public static NonNullList<ItemStack> load(Player player) {
        // Starts with COUNT empty stacks, so missing or short stored lists read as empty slots.
        NonNullList<ItemStack> list = NonNullList.m_122780_(COUNT, ItemStack.f_41583_);
        CompoundTag tag = player.getPersistentData();
        if (tag.m_128425_(KEY, Tag.TAG_LIST)) {
            ListTag tags = tag.m_128437_(KEY, Tag.TAG_COMPOUND);
            // Stored entries beyond COUNT are ignored.
            for (int i = 0; i < tags.size() && i < COUNT; i++) {
                list.set(i, ItemStack.m_41712_(tags.m_128728_(i)));
            }
        }
        return list;
    }

    public static void save(Player player, NonNullList<ItemStack> slots) {
        ListTag tags = new ListTag();
        for (ItemStack stack : slots) {
            // Empty stacks are written too, so entry positions stay aligned with slot indexes on
            // load.
            tags.add(stack.m_41739_(new CompoundTag()));
        }
        player.getPersistentData().m_128365_(KEY, tags);
    }

    /** Activate the artifact in the given slot (server side). */
    public static void use(ServerPlayer player, int slot) {
        // A locked slot cannot be used, even if it still holds an artifact.
        if (slot < 0 || slot >= COUNT || !isUnlocked(player, slot)) return;
        ItemStack stack = load(player).get(slot);
        if (stack.m_41720_() instanceof ArtifactItem artifact) {
            artifact.activate(player, stack);
        }
    }

    /**
     * Slot click while the player's own inventory is open. Clicking with a single
     * {@link ArtifactItem} on the cursor places it into the slot, moving any stored
     * artifact onto the cursor; clicking with an empty cursor picks up the stored
     * artifact.
     */
    public static void click(ServerPlayer player, int slot) {
        if (slot < 0 || slot >= COUNT || !isUnlocked(player, slot)) return;
        AbstractContainerMenu menu = player.f_36096_;
        // Only acts while the player's own inventory menu is open. Any other container menu
        // returns without changes.
        if (menu != player.f_36095_) return;

        ItemStack cursor = menu.m_142621_();
        NonNullList<ItemStack> slots = load(player);
        ItemStack current = slots.get(slot);

        boolean inserted = false;
        if (cursor.m_41619_()) {
            if (current.m_41619_()) return; // nothing to pick up
            menu.m_142503_(current);
            slots.set(slot, ItemStack.f_41583_);
        } else if (cursor.m_41720_() instanceof ArtifactItem && cursor.m_41613_() == 1) {
            // The stored stack goes to the cursor even when it is empty, which clears the cursor.
            menu.m_142503_(current);
            slots.set(slot, cursor);
            inserted = true;
        } else {
            return; // not a placeable artifact
        }
        // Saves before syncing, so the packet reflects the new contents.
        save(player, slots);
        menu.m_38946_();
        ModNetwork.sendArtifacts(player);
        if (inserted) {
            player.m_6330_(SoundEvents.f_12637_, SoundSource.PLAYERS, 1f, 1f);
        }
    }
}
