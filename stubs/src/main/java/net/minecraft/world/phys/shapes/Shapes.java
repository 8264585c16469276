// Stands in for the game's Shapes: joining and turning outlines.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public final class Shapes {
    public static VoxelShape block() {
        return new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));
    }

    public static VoxelShape or(VoxelShape first, VoxelShape... others) {
        List<AABB> boxes = new ArrayList<>(first.toAabbs());
        for (VoxelShape shape : others) boxes.addAll(shape.toAabbs());
        return new VoxelShape(List.copyOf(boxes));
    }

    /** The shape as given faces north; each further quarter turn clockwise gives east, south, west. */
    public static Map<Direction, VoxelShape> rotateHorizontal(VoxelShape north) {
        Map<Direction, VoxelShape> shapes = new EnumMap<>(Direction.class);
        VoxelShape shape = north;
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            shapes.put(dir, shape);
            // A quarter turn about the block's centre: (x, z) -> (1 - z, x).
            shape = new VoxelShape(shape.toAabbs().stream().map(b ->
                new AABB(1 - b.maxZ(), b.minY(), b.minX(), 1 - b.minZ(), b.maxY(), b.maxX())).toList());
        }
        return shapes;
    }
}
