/*
 * Furniture that stores items: wardrobes, bedside tables, counters and the fridge. The lower half
 * holds a FurnitureStorageBlockEntity of rows x 9 slots, and a right-click on either half opens
 * it as a chest menu. A piece that is not tall is a single block: it needs no room above, places
 * no upper half and has no partner to lose.
 */
package com.beldalio.cosyfurniture;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Furniture with an inventory of {@code rows} rows of nine slots. */
public class StorageFurnitureBlock extends TallFurnitureBlock implements EntityBlock {
    private final int rows;
    private final boolean tall;

    public StorageFurnitureBlock(BlockBehaviour.Properties properties, int rows, boolean tall, VoxelShape lower, VoxelShape upper) {
        super(properties, lower, upper, -1.0);
        this.rows = rows;
        this.tall = tall;
    }

    public int rows() {
        return rows;
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        return tall ? super.getStateForPlacement(ctx)
            : defaultBlockState().setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        if (tall) super.setPlacedBy(level, pos, state, placer, stack);
    }

    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos,
                                     Direction dir, BlockPos neighbourPos, BlockState neighbour, RandomSource random) {
        return tall ? super.updateShape(state, level, ticks, pos, dir, neighbourPos, neighbour, random) : state;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Only the lower half holds the items.
        return state.getValue(HALF) == DoubleBlockHalf.LOWER ? new FurnitureStorageBlockEntity(pos, state) : null;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        BlockPos lower = state.getValue(HALF) == DoubleBlockHalf.UPPER ? pos.below() : pos;
        if (!level.isClientSide() && level.getBlockEntity(lower) instanceof FurnitureStorageBlockEntity storage) {
            player.openMenu(storage);
        }
        return InteractionResult.SUCCESS;
    }
}
