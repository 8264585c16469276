/*
 * A two-block lamp, placed off. An empty-hand right-click on either half switches both halves,
 * and the light function in the block's properties lets only the upper half shine.
 */
package com.beldalio.cosyfurniture;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A {@link TallFurnitureBlock} that switches on and off as one piece. */
public class TallLampBlock extends TallFurnitureBlock {
    /**
     * Each half carries its own copy of the switch, so the two values can differ until a click
     * sets both.
     */
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    public TallLampBlock(BlockBehaviour.Properties properties, VoxelShape lower, VoxelShape upper) {
        super(properties, lower, upper, -1.0);
        // The placed state starts unlit, and the upper half placed by
        // TallFurnitureBlock.setPlacedBy copies that state, so both halves start off together.
        registerDefaultState(defaultBlockState().setValue(LIT, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The parent adds FACING and HALF first, and LIT joins them so every lamp state holds all
        // three.
        super.createBlockStateDefinition(builder);
        builder.add(LIT);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.isClientSide()) {
            // The new value comes from the clicked half alone and is written to both. If the lower
            // half is off and the upper half is on, a click on the lower half turns both on.
            boolean lit = !state.getValue(LIT);
            BlockPos other = state.getValue(HALF) == DoubleBlockHalf.LOWER ? pos.above() : pos.below();
            // Only LIT changes here, so HALF stays as it was and the partner's updateShape check
            // still finds its pair instead of turning to air.
            level.setBlock(pos, state.setValue(LIT, lit), Block.UPDATE_ALL);
            BlockState partner = level.getBlockState(other);
            // The partner is read after the first write and written only if it is still this lamp,
            // so another block in that spot is left alone.
            if (partner.is(this)) level.setBlock(other, partner.setValue(LIT, lit), Block.UPDATE_ALL);
            level.playSound(null, pos, SoundEvents.LEVER_CLICK, SoundSource.BLOCKS, 0.3F, 0.6F);
        }
        return InteractionResult.SUCCESS;
    }
}
