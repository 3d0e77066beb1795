// Game stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Level {
    public boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public void place(BlockPos pos, Block block) {
        BlockState state = new BlockState(block);
        blocks.put(pos, state);
        if (block instanceof EntityBlock entityBlock) blockEntities.put(pos, entityBlock.m_142194_(pos, state));
    }

    public InteractionResult use(BlockPos pos, Player player) {
        // An unplaced position throws here; the game's level reads air.
        BlockState state = blocks.get(pos);
        return state.block().m_6227_(state, this, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult());
    }
}
