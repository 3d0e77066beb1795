package com.example.fightingfungus.network;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * A client-to-server message that names one artifact slot; the server runs its action for the sender.
 */
public abstract class SlotPacket {

    private final int slot;
    private final BiConsumer<ServerPlayer, Integer> action;

    protected SlotPacket(int slot, BiConsumer<ServerPlayer, Integer> action) {
        this.slot = slot;
        this.action = action;
    }

    /** Reads the slot and makes the message of the given kind. */
    static <P extends SlotPacket> Function<FriendlyByteBuf, P> decoder(IntFunction<P> kind) {
        // Must read exactly what encode writes.
        return buf -> kind.apply(buf.m_130242_());
    }

    void encode(FriendlyByteBuf buf) {
        buf.m_130130_(slot);
    }

    void handle(Supplier<NetworkEvent.Context> ctx) {
        // The action runs later on the server thread. The sender is the player, and the slot is
        // passed on as received.
        ctx.get().enqueueWork(() -> action.accept(ctx.get().getSender(), slot));
        // Marked handled at once, before the queued work runs.
        ctx.get().setPacketHandled(true);
    }
}
