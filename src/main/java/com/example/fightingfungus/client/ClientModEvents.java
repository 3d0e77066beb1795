/*
 * Hooks the client into the mod event bus: it binds the crafter menu type to its screen, registers
 * each artifact key from ClientKeys, and adds the artifact HUD above the other overlays.
 */
package com.example.fightingfungus.client;

import com.example.fightingfungus.registry.ModMenus;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client mod-bus events: the crafter screen, the artifact keys and the HUD overlay.
 */
@Mod.EventBusSubscriber(modid = "asim", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModEvents {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs the binding on the main thread, and ModMenus.ARTIFACT_CRAFTER.get()
        // needs the menu type already registered, as it is by client setup.
        event.enqueueWork(() -> MenuScreens.m_96206_(ModMenus.ARTIFACT_CRAFTER.get(), ArtifactCrafterScreen::new));
    }

    @SubscribeEvent
    public static void onRegisterKeys(RegisterKeyMappingsEvent event) {
        for (KeyMapping key : ClientKeys.ARTIFACT_KEYS) {
            event.register(key);
        }
    }

    @SubscribeEvent
    public static void onRegisterOverlays(RegisterGuiOverlaysEvent event) {
        // The name artifact_hud is the key FightingFungusModTest looks up in the overlay map.
        event.registerAboveAll("artifact_hud", ArtifactHud::render);
    }
}
