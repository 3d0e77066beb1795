/*
 * Block entity for the artifact crafter that holds ten item stacks and persists them in block NBT
 * under the "Storage" list. The save and load methods both use that key and index entries by slot.
 */
package com.example.fightingfungus.block;

import com.example.fightingfungus.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ArtifactCrafterBlockEntity extends BlockEntity {

    public static final int SLOTS = 10;

    private final SimpleContainer storage = new SimpleContainer(SLOTS) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            // Forwards container edits to the block entity so they mark it changed and get saved;
            // without this, edits made through getStorage could be lost.
            ArtifactCrafterBlockEntity.this.m_6596_();
        }
    };

    public ArtifactCrafterBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ARTIFACT_CRAFTER.get(), pos, state);
    }

    public Container getStorage() {
        return storage;
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        // Must use the same key as the load below. One entry per slot, in slot order.
        ListTag list = new ListTag();
        for (int i = 0; i < SLOTS; i++) list.add(storage.m_8020_(i).m_41739_(new CompoundTag()));
        pTag.m_128365_("Storage", list);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        ListTag list = pTag.m_128437_("Storage", Tag.TAG_COMPOUND);
        // Each slot is overwritten from its list index, so a slot with no saved entry does not
        // keep an old stack.
        for (int i = 0; i < SLOTS; i++) storage.m_6836_(i, ItemStack.m_41712_(list.m_128728_(i)));
    }
}
