/*
 * A contract for furniture blocks that players and pets can sit on, and the shared right-click
 * handler that seats a player. The handler spawns a SeatEntity in the block's cell at the block's
 * seat height, turned to the given facing, and mounts the player on it. SeatEntity later removes
 * itself once its rider leaves or the block stops being a seat.
 */
package com.beldalio.cosyfurniture;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Marks a furniture block as something a player can rest on. Sitting is
 * implemented by spawning an invisible {@link SeatEntity} that occupies the
 * same cell and carries the player.
 */
public interface Seatable {

    /** Whether this particular block instance accepts riders. */
    boolean isSeat();

    /** Y offset above the seat block's y-position where the seat entity is placed. */
    double seatHeight();

    /** Shared implementation of the right-click-to-sit behaviour. */
    static InteractionResult sit(Level level, BlockPos pos, Player player, double seatHeight, Direction facing) {
        // Sneaking or already riding returns PASS, so sneaking players can still use items and
        // riders cannot stack seats.
        if (player.isShiftKeyDown() || player.isPassenger()) return InteractionResult.PASS;
        // The client reports success without spawning anything, since the server creates the seat.
        if (level.isClientSide()) return InteractionResult.SUCCESS;
        // Any existing seat entity in this cell means it is taken, so two players never share one
        // seat.
        if (!level.getEntitiesOfClass(SeatEntity.class, new AABB(pos)).isEmpty()) {
            return InteractionResult.PASS;
        }

        SeatEntity seat = new SeatEntity(CosyFurniture.SEAT, level);
        // Centred in the cell and raised by seatHeight. For example, seatHeight 0.4 at y 64 puts
        // the seat at y 64.4, the height the rider appears at.
        seat.setPos(pos.getX() + 0.5, pos.getY() + seatHeight, pos.getZ() + 0.5);
        seat.setYRot(facing.toYRot());
        level.addFreshEntity(seat);
        player.startRiding(seat);
        return InteractionResult.SUCCESS_SERVER;
    }
}
