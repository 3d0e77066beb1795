/*
 * Registers one block entity type, asim:artifact_crafter, which builds ArtifactCrafterBlockEntity
 * instances and is valid only on the crafter block. The supplier looks that block up lazily, when
 * the deferred register fires.
 */
package com.example.fightingfungus.registry;

import com.example.fightingfungus.block.ArtifactCrafterBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "asim");

    public static final RegistryObject<BlockEntityType<ArtifactCrafterBlockEntity>> ARTIFACT_CRAFTER =
            BLOCK_ENTITIES.register("artifact_crafter", () -> BlockEntityType.Builder
                    .m_155273_(ArtifactCrafterBlockEntity::new, ModBlocks.ARTIFACT_CRAFTER.get()).m_58966_(null));
}
