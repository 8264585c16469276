/*
 * A two-block furniture piece with a colour property that repaints both halves when clicked with a
 * dye. The seat and shape behaviour come from TallFurnitureBlock, while the recolour and its
 * result come from Dyeable.dye.
 */
package com.beldalio.cosyfurniture;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A {@link TallFurnitureBlock} that paints itself from a held dye. */
public class DyeableTallBlock extends TallFurnitureBlock {

    public DyeableTallBlock(BlockBehaviour.Properties properties, VoxelShape lower, VoxelShape upper, double seatHeight, DyeColor color) {
        super(properties, lower, upper, seatHeight);
        // setValue needs COLOR in the state definition. The super constructor builds that
        // definition through the override below before this line runs.
        registerDefaultState(defaultBlockState().setValue(Dyeable.COLOR, color));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(Dyeable.COLOR);
    }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
                                          Player player, InteractionHand hand, BlockHitResult hit) {
        // The partner lies one block up from a lower half and one block down from an upper half.
        // Dyeable.dye then checks that it is still the same block.
        BlockPos otherHalf = state.getValue(HALF) == DoubleBlockHalf.LOWER ? pos.above() : pos.below();
        return Dyeable.dye(stack, state, level, pos, player, otherHalf);
    }
}
