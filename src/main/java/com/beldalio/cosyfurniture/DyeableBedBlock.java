/*
 * A cosy bed with a colour property that a dye repaints, both halves at once. Anything but a new
 * dye falls through to the bed's own use.
 */
package com.beldalio.cosyfurniture;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

/** A {@link CosyBedBlock} that paints itself from a held dye. */
public class DyeableBedBlock extends CosyBedBlock {

    public DyeableBedBlock(BlockBehaviour.Properties properties, DyeColor color) {
        super(color, properties);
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
        // The other half lies in the bed's connected direction, head from foot or foot from head.
        return Dyeable.dye(stack, state, level, pos, player, pos.relative(BedBlock.getConnectedDirection(state)));
    }
}
