/*
 * A bed that keeps the vanilla bed behaviour and replaces only its outline. The head half is a
 * mattress with a headboard, the foot half is a mattress with a low footboard, and each is turned
 * to match the bed's facing.
 */
package com.beldalio.cosyfurniture;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A bed with a low mattress, a tall headboard and a short footboard. */
public class CosyBedBlock extends BedBlock {
    // Mattress plus headboard.
    private static final Map<Direction, VoxelShape> HEAD =
        Shapes.rotateHorizontal(Shapes.or(
            Block.box(0, 0, 0, 16, 10.5, 16),
            Block.box(0, 10.5, 0, 16, 22, 2)));
    // Mattress plus footboard.
    private static final Map<Direction, VoxelShape> FOOT =
        Shapes.rotateHorizontal(Shapes.or(
            Block.box(0, 0, 0, 16, 10.5, 16),
            Block.box(0, 10.5, 14, 16, 13, 16)));

    public CosyBedBlock(DyeColor colour, BlockBehaviour.Properties props) {
        // The colour is passed straight to BedBlock; this class adds no state of its own.
        super(colour, props);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level,
                                  BlockPos pos, CollisionContext ctx) {
        // Bed facing is always horizontal, and Shapes.rotateHorizontal gives an entry for each
        // horizontal direction, so the lookup below finds a shape.
        Direction facing = state.getValue(BedBlock.FACING);
        // The headboard rises to y 22, which is above the top of the block. The footboard reaches
        // only y 13.
        return (state.getValue(BedBlock.PART) == BedPart.HEAD
            ? HEAD : FOOT).get(facing);
    }
}
