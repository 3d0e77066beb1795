/*
 * Registers the Artifact Crafter block as asim:artifact_crafter. The block is built only when the
 * deferred register fires, so ARTIFACT_CRAFTER.get() can be called only after that.
 */
package com.example.fightingfungus.registry;

import com.example.fightingfungus.block.ArtifactCrafterBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "asim");

    public static final RegistryObject<Block> ARTIFACT_CRAFTER = BLOCKS.register("artifact_crafter",
            () -> new ArtifactCrafterBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.5f)));
}
