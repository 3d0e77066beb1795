package com.example.fightingfungus;

import com.example.fightingfungus.network.ModNetwork;
import com.example.fightingfungus.registry.ModBlockEntities;
import com.example.fightingfungus.registry.ModBlocks;
import com.example.fightingfungus.registry.ModItems;
import com.example.fightingfungus.registry.ModMenus;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start, constructed by the game's loader: registers the mod's blocks, items, block
 * entity types and menu types, and its network channel.
 */
@Mod("asim")
public class FightingFungusMod {

    public FightingFungusMod() {
        // Deferred registers have to be attached to the mod event bus here, in the constructor, or
        // their entries are never created.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modBus);
        ModMenus.MENUS.register(modBus);
        // Message ids follow registration order, so client and server must both run this same
        // registration.
        ModNetwork.register();
    }
}
