/*
 * Registers the mod's two items: the Fighting Fungus artifact and the crafter's block item. Both
 * are built lazily, and the block item's supplier calls ModBlocks.ARTIFACT_CRAFTER.get(), so the
 * block must already be registered when items are built.
 */
package com.example.fightingfungus.registry;

import com.example.fightingfungus.artifact.ArtifactItem;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "asim");

    /** Strength I for 10 seconds, then a 60-second cooldown. Stacks to 1, as a slot holds one artifact. */
    public static final RegistryObject<Item> FIGHTING_FUNGUS = ITEMS.register("fighting_fungus",
            () -> new ArtifactItem(new Item.Properties().m_41487_(1), MobEffects.f_19600_, 10 * 20, 60 * 20));

    /**
     * The item shares the id artifact_crafter with its block, so the block and the item that
     * places it match by name.
     */
    public static final RegistryObject<Item> ARTIFACT_CRAFTER = ITEMS.register("artifact_crafter",
            () -> new BlockItem(ModBlocks.ARTIFACT_CRAFTER.get(), new Item.Properties()));
}
