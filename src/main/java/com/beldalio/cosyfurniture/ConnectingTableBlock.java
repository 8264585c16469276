/*
 * A table block that records in four boolean state properties which horizontal neighbours are the
 * same block, and draws its outline as a top slab plus a leg at each corner where both adjacent
 * sides are unconnected. The constructor builds one shape for every possible state up front.
 * getStateForPlacement reads the four neighbours when the block is placed, and updateShape keeps
 * the flags current as neighbours change. getShape then only looks the shape up in the map.
 */
package com.beldalio.cosyfurniture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A table that grows a leg at each corner where neither adjacent side
 * has a neighbouring table.
 */
public class ConnectingTableBlock extends Block {
    /**
     * Each flag is true when the neighbour on that side is this same block, so a flag set to true
     * removes the two legs on that side.
     */
    public static final BooleanProperty NORTH = BlockStateProperties.NORTH;
    public static final BooleanProperty EAST = BlockStateProperties.EAST;
    public static final BooleanProperty SOUTH = BlockStateProperties.SOUTH;
    public static final BooleanProperty WEST = BlockStateProperties.WEST;

    /**
     * The slab is 2 pixels thick, from y 14 to 16, and the legs fill the space from y 0 to 14
     * under it.
     */
    private static final VoxelShape TOP =
        Block.box(0, 14, 0, 16, 16, 16);

    /**
     * The map is filled in the constructor with one entry per state, so later lookups never have
     * to build a shape.
     */
    private final Map<BlockState, VoxelShape> shapes = new HashMap<>();

    public ConnectingTableBlock(BlockBehaviour.Properties props) {
        super(props);
        registerDefaultState(stateDefinition.any()
            .setValue(NORTH, false).setValue(EAST, false)
            .setValue(SOUTH, false).setValue(WEST, false));
        // Precompute a shape per legs-combination so getShape is a lookup.
        for (BlockState s : stateDefinition.getPossibleStates()) {
            // Each state starts from the slab alone, and the four checks below add up to four
            // legs.
            VoxelShape shape = TOP;
            boolean n = s.getValue(NORTH), e = s.getValue(EAST),
                so = s.getValue(SOUTH), w = s.getValue(WEST);
            // Low x is west and low z is north. For example, a table with only an east neighbour
            // has n=false, e=true, so=false, w=false, so it keeps the north-west and south-west
            // legs.
            if (!n && !w) shape = Shapes.or(shape, Block.box(1, 0, 1, 3, 14, 3));
            if (!n && !e) shape = Shapes.or(shape, Block.box(13, 0, 1, 15, 14, 3));
            if (!so && !e) shape = Shapes.or(shape, Block.box(13, 0, 13, 15, 14, 15));
            if (!so && !w) shape = Shapes.or(shape, Block.box(1, 0, 13, 3, 14, 15));
            shapes.put(s, shape);
        }
    }

    @Override
    protected void createBlockStateDefinition(
        StateDefinition.Builder<Block, BlockState> b) {
        // The constructor loop reads all four properties from every state, so all of them must be
        // added here.
        b.add(NORTH, EAST, SOUTH, WEST);
    }

    /**
     * Only horizontal directions are passed here: placement loops over the horizontal plane and
     * updateShape checks the axis first. The default branch stands for WEST.
     */
    private static BooleanProperty side(Direction dir) {
        return switch (dir) {
            case NORTH -> NORTH;
            case EAST -> EAST;
            case SOUTH -> SOUTH;
            default -> WEST;
        };
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        BlockState state = defaultBlockState();
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockState neighbour =
                ctx.getLevel().getBlockState(ctx.getClickedPos().relative(dir));
            // is(this) matches only this block instance, so the separately registered oak and
            // birch tables do not connect to each other.
            state = state.setValue(side(dir), neighbour.is(this));
        }
        return state;
    }

    @Override
    protected BlockState updateShape(
        BlockState state, LevelReader level, ScheduledTickAccess ticks,
        BlockPos pos, Direction dir, BlockPos neighbourPos,
        BlockState neighbour, RandomSource random) {
        // A change above or below does not affect the legs, so vertical updates fall through to
        // the default handling.
        if (dir.getAxis().isHorizontal()) {
            return state.setValue(side(dir), neighbour.is(this));
        }
        return super.updateShape(state, level, ticks, pos, dir, neighbourPos,
            neighbour, random);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level,
                                  BlockPos pos, CollisionContext ctx) {
        // Every possible state was put in the map by the constructor, so this lookup finds a shape
        // for any state of this block.
        return shapes.get(state);
    }
}
