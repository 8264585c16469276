/*
 * The base of most furniture: a block that faces the player who placed it and turns its outline
 * to match. A seat height of zero or more makes it a seat, and an empty-hand right-click then
 * seats the player through Seatable.sit; a negative one makes a piece nobody sits on.
 */
package com.beldalio.cosyfurniture;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A horizontally facing piece of furniture, optionally a seat. */
public class FurnitureBlock extends Block implements Seatable {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    /**
     * The outline for each facing, turned from the one given for north.
     */
    private final Map<Direction, VoxelShape> shapes;
    private final double seatHeight;

    public FurnitureBlock(BlockBehaviour.Properties properties, VoxelShape shape, double seatHeight) {
        super(properties);
        this.shapes = Shapes.rotateHorizontal(shape);
        this.seatHeight = seatHeight;
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // The front turns towards the player, against the way they look.
        return defaultBlockState().setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return shapes.get(state.getValue(FACING));
    }

    @Override
    public boolean isSeat() {
        return seatHeight >= 0;
    }

    @Override
    public double seatHeight() {
        return seatHeight;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return isSeat() ? Seatable.sit(level, pos, player, seatHeight, state.getValue(FACING)) : InteractionResult.PASS;
    }
}
