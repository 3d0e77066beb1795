/*
 * Gives each crafter block its own ArtifactCrafterBlockEntity and, when a ServerPlayer uses the
 * block, opens an ArtifactCrafterMenu over that entity's storage through NetworkHooks.openScreen.
 * The menu provider is built fresh on each use and captures the block entity, so the menu reads
 * and writes the very container the block entity keeps.
 */
package com.example.fightingfungus.block;

import com.example.fightingfungus.menu.ArtifactCrafterMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * The Artifact Crafter: keeps its items in an {@link ArtifactCrafterBlockEntity} and opens the crafter
 * menu when used.
 */
public class ArtifactCrafterBlock extends Block implements EntityBlock {

    public ArtifactCrafterBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed crafter gets its own entity, and that entity's storage is what the menu
        // below binds to.
        return new ArtifactCrafterBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
                                     BlockHitResult hit) {
        // The screen opens only when f_46443_ is false, the player is a ServerPlayer and the
        // entity at pos is a crafter; if any check fails nothing opens, but the result below is
        // still returned.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer
                && level.m_7702_(pos) instanceof ArtifactCrafterBlockEntity crafter) {
            // The pos goes along as the extra open data, though the client-side factory in
            // ModMenus builds its menu without reading it.
            NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
                @Override
                public Component m_5446_() {
                    return Component.m_237115_("container.asim.artifact_crafter");
                }

                @Override
                public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player p) {
                    return new ArtifactCrafterMenu(id, inventory, crafter.getStorage());
                }
            }, pos);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
