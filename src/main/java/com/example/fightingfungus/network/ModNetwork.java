/*
 * Sets up one SimpleChannel with four message kinds. Three are SlotPacket kinds sent by the
 * client, each carrying a slot index that the server hands to an ArtifactSlots action for the
 * sender. The fourth is SyncArtifactsPacket, which sendArtifacts uses to push one player's stacks
 * and unlock mask to that player alone.
 */
package com.example.fightingfungus.network;

import com.example.fightingfungus.artifact.ArtifactSlots;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's channel: three slot actions from the client, and the slot sync from the server.
 */
public class ModNetwork {

    private static final String PROTOCOL = "1";

    /**
     * Both sides must report the same PROTOCOL string, because the client and server acceptance
     * checks are plain equality against it.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("asim", "main"), () -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals);

    public static void register() {
        // Ids are handed out in call order, 0 to 3, so both sides must register the messages in
        // this same order for an id to mean the same kind.
        int id = 0;
        CHANNEL.registerMessage(id++, UseArtifactPacket.class, SlotPacket::encode, SlotPacket.decoder(UseArtifactPacket::new), SlotPacket::handle);
        CHANNEL.registerMessage(id++, ClickArtifactSlotPacket.class, SlotPacket::encode, SlotPacket.decoder(ClickArtifactSlotPacket::new), SlotPacket::handle);
        CHANNEL.registerMessage(id++, UnlockArtifactSlotPacket.class, SlotPacket::encode, SlotPacket.decoder(UnlockArtifactSlotPacket::new), SlotPacket::handle);
        CHANNEL.registerMessage(id++, SyncArtifactsPacket.class, SyncArtifactsPacket::encode, SyncArtifactsPacket::decode, SyncArtifactsPacket::handle);
    }

    /** Sends the player's artifact stacks and unlock mask to that player's client. */
    public static void sendArtifacts(ServerPlayer player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                new SyncArtifactsPacket(ArtifactSlots.load(player), ArtifactSlots.loadUnlocked(player)));
    }
}
