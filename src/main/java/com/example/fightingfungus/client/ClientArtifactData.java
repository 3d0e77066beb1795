package com.example.fightingfungus.client;

import com.example.fightingfungus.artifact.ArtifactSlots;

import java.util.Arrays;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.NonNullList;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;

/**
 * Holds the last received snapshot of the player's artifact slots so the
 * inventory overlay can render them.
 */
public class ClientArtifactData {
    /** Length of the unlock animation in ms. */
    public static final long UNLOCK_ANIM_MS = 1400L;

    /** Normalised point in the unlock timeline where the open sound plays. */
    private static final float OPEN_SOUND_AT = 0.25f;

    /**
     * Three slots, all empty until the first sync.
     */
    private static NonNullList<ItemStack> stacks = NonNullList.m_122780_(ArtifactSlots.COUNT, ItemStack.f_41583_);
    /**
     * Bit i marks slot i as unlocked; only slot 0 starts unlocked.
     */
    private static int unlockedMask = 0b001;
    private static boolean synced = false;

    /** Animation start time per slot (0 = not playing). */
    private static final long[] animStart = new long[ArtifactSlots.COUNT];

    /** True once the open sound has been played for the current animation. */
    private static final boolean[] soundPlayed = new boolean[ArtifactSlots.COUNT];

    public static ItemStack get(int slot) {
        return stacks.get(slot);
    }

    public static boolean isUnlocked(int slot) {
        // Slot 0 is always free, independent of the mask, so it can never render locked.
        return slot == 0 || (unlockedMask & (1 << slot)) != 0;
    }

    /**
     * Normalised unlock-animation progress for a slot (0..1), or -1 if it isn't
     * animating. Starts when a sync newly shows the slot as unlocked. Also plays
     * the open sound once progress reaches {@link #OPEN_SOUND_AT}.
     */
    public static float unlockProgress(int slot) {
        // A start value of 0 is the marker for no animation, so a stored start time must never be
        // 0.
        if (animStart[slot] == 0L) return -1f;
        long elapsed = Util.m_137550_() - animStart[slot];
        if (elapsed >= UNLOCK_ANIM_MS) {
            // Expiry happens on read, so a slot that is not rendered keeps its start time until it
            // is next drawn.
            animStart[slot] = 0L;
            return -1f;
        }
        float p = (float) elapsed / UNLOCK_ANIM_MS;

        // Play the open sound when the animation reaches OPEN_SOUND_AT.
        if (p >= OPEN_SOUND_AT && !soundPlayed[slot]) {
            soundPlayed[slot] = true;
            Minecraft.m_91087_().m_91106_().m_120367_(
                    SimpleSoundInstance.m_119755_(SoundEvents.f_12012_, 1.8f, 1.0f));
        }
        return p;
    }

    public static void set(NonNullList<ItemStack> newStacks, int newUnlockedMask) {
        int mask = newUnlockedMask | 0b001; // slot 0 is always free
        // The first sync after login or clear only records state, so slots that were already
        // unlocked do not animate.
        if (synced) {
            // Purchased slots that flip from locked to unlocked play the padlock-pop animation.
            for (int i = 1; i < ArtifactSlots.COUNT; i++) {
                boolean was = (unlockedMask & (1 << i)) != 0;
                boolean now = (mask & (1 << i)) != 0;
                if (!was && now) {
                    animStart[i] = Util.m_137550_();
                    soundPlayed[i] = false;
                }
            }
        }
        // The list is kept by reference, not copied.
        stacks = newStacks;
        unlockedMask = mask;
        synced = true;
    }

    public static void clear() {
        stacks = NonNullList.m_122780_(ArtifactSlots.COUNT, ItemStack.f_41583_);
        unlockedMask = 0b001;
        synced = false;
        Arrays.fill(animStart, 0L);
        Arrays.fill(soundPlayed, false);
    }
}
