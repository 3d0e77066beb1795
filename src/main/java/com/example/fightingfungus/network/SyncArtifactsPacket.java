/*
 * Encoding writes every stack in order and then the mask, and decoding reads exactly
 * ArtifactSlots.COUNT stacks and then the mask. The sent list must therefore hold COUNT entries,
 * or the mask is read from the wrong place.
 */
package com.example.fightingfungus.network;

import com.example.fightingfungus.artifact.ArtifactSlots;
import com.example.fightingfungus.client.ClientArtifactData;

import java.util.function.Supplier;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/** Server to client: the player's artifact stacks and unlock mask, for {@link ClientArtifactData}. */
public record SyncArtifactsPacket(NonNullList<ItemStack> stacks, int unlockedMask) {

    static SyncArtifactsPacket decode(FriendlyByteBuf buf) {
        // Prefilled with empty stacks so each index exists before set() overwrites it.
        NonNullList<ItemStack> stacks = NonNullList.m_122780_(ArtifactSlots.COUNT, ItemStack.f_41583_);
        for (int i = 0; i < ArtifactSlots.COUNT; i++) {
            stacks.set(i, buf.m_130267_());
        }
        return new SyncArtifactsPacket(stacks, buf.m_130242_());
    }

    void encode(FriendlyByteBuf buf) {
        for (ItemStack stack : stacks) {
            buf.m_130055_(stack);
        }
        buf.m_130130_(unlockedMask);
    }

    void handle(Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork makes the change to ClientArtifactData happen on the main thread rather than
        // the network thread.
        ctx.get().enqueueWork(() -> ClientArtifactData.set(stacks, unlockedMask));
        ctx.get().setPacketHandled(true);
    }
}
