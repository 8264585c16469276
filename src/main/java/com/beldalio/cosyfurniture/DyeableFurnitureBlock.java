/*
 * A single-block piece of furniture with a colour property that a dye repaints. The seat and
 * shape behaviour come from FurnitureBlock, while the recolour and its result come from
 * Dyeable.dye.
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A {@link FurnitureBlock} that paints itself from a held dye. */
public class DyeableFurnitureBlock extends FurnitureBlock {

    public DyeableFurnitureBlock(BlockBehaviour.Properties properties, VoxelShape shape, double seatHeight, DyeColor color) {
        super(properties, shape, seatHeight);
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
        // A single block has no other half to paint.
        return Dyeable.dye(stack, state, level, pos, player, null);
    }
}
