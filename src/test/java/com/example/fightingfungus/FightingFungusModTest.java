/*
 * Checks in one test that loading the mod registers every piece it offers: both items, the crafter
 * block, its block entity type, and a menu type that the client maps to ArtifactCrafterScreen. It
 * also checks the channel's message kinds, the three artifact keys in slot order and the
 * artifact_hud overlay.
 */
package com.example.fightingfungus;

import static org.junit.jupiter.api.Assertions.*;

import com.example.fightingfungus.artifact.ArtifactItem;
import com.example.fightingfungus.block.ArtifactCrafterBlock;
import com.example.fightingfungus.client.ArtifactCrafterScreen;
import com.example.fightingfungus.network.*;
import com.example.fightingfungus.registry.ModBlockEntities;
import java.util.*;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class FightingFungusModTest extends GameTest {

    @Test
    void loaderRegistersEverythingTheModOffers() {
        ResourceLocation crafter = new ResourceLocation("asim", "artifact_crafter");
        assertInstanceOf(ArtifactItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("asim", "fighting_fungus")));
        // The crafter's block and its item share one id.
        assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(crafter));
        assertInstanceOf(ArtifactCrafterBlock.class, ForgeRegistries.BLOCKS.getValue(crafter));
        assertSame(ModBlockEntities.ARTIFACT_CRAFTER.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(crafter));
        // Passing null extra data works because the menu factory in ModMenus never reads it.
        var menu = ForgeRegistries.MENU_TYPES.getValue(crafter).create(1, player.m_150109_(), null);
        assertInstanceOf(ArtifactCrafterScreen.class, MenuScreens.create(menu, player.m_150109_(), Component.m_237119_()));
        // Set equality means these four kinds are the only messages on the channel.
        assertEquals(Set.of(UseArtifactPacket.class, ClickArtifactSlotPacket.class, UnlockArtifactSlotPacket.class,
                SyncArtifactsPacket.class), ModNetwork.CHANNEL.messages.keySet());
        // The order matters, because key i belongs to artifact slot i.
        assertEquals(List.of("key.asim.artifact_1", "key.asim.artifact_2", "key.asim.artifact_3"),
                mc.f_91066_.keyMappings.stream().map(k -> k.name).toList());
        assertTrue(ForgeGui.OVERLAYS.containsKey("artifact_hud"));
    }
}
