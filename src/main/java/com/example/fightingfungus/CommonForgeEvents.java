/*
 * Forge event handlers keep each server player's artifact data in step with their client and carry
 * it over to replacement player entities. Login, respawn and dimension change each push the stored
 * artifacts to the client through ModNetwork.sendArtifacts, and login also grants the
 * artifact_crafter recipe. Clone copies the artifact stacks and unlock mask from the old player
 * entity onto the new one.
 */
package com.example.fightingfungus;

import com.example.fightingfungus.artifact.ArtifactSlots;
import com.example.fightingfungus.network.ModNetwork;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "asim")
public class CommonForgeEvents {

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            ModNetwork.sendArtifacts(player);
            unlockStartRecipes(player);
        }
    }

    private static void unlockStartRecipes(ServerPlayer player) {
        // Without a server there is no recipe manager to look up, so nothing is granted.
        if (player.m_20194_() == null) return;
        // The recipe is looked up by id, and it is awarded only if it is registered; a missing
        // recipe is silently skipped.
        player.m_20194_().m_129894_()
                .m_44043_(new ResourceLocation("asim", "artifact_crafter"))
                .ifPresent(r -> player.m_7281_(List.of(r)));
    }

    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            ModNetwork.sendArtifacts(player);
        }
    }

    @SubscribeEvent
    public static void onChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            ModNetwork.sendArtifacts(player);
        }
    }

    @SubscribeEvent
    public static void onClone(PlayerEvent.Clone event) {
        // Preserve artifacts and unlocked-slot progress across death / dimension travel.
        ArtifactSlots.save(event.getEntity(), ArtifactSlots.load(event.getOriginal()));
        // saveUnlocked ORs in bit 0, so slot 0 stays open even if the mask were zero; for example,
        // an original mask of 0b100 is stored as 0b101.
        ArtifactSlots.saveUnlocked(event.getEntity(), ArtifactSlots.loadUnlocked(event.getOriginal()));
    }
}
