/*
 * An AI goal that, now and then, moves a pet to a free seat block or an empty bed within reach and
 * keeps it there for a random time. canUse picks the target, start sends the pet walking, and tick
 * runs a walk phase and then a sit phase. Clearing target is how tick ends the goal, since
 * canContinueToUse then fails and stop resets the pose and state.
 */
package com.beldalio.cosyfurniture;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Pets now and then walk over to a free seat or bed nearby and sit there for
 * a while. The goal stops when the pet is ordered to sit, the seat is gone,
 * the pet gives up walking or the sitting time runs out.
 */
public class SitOnFurnitureGoal extends Goal {

    private final CosyPet pet;
    /**
     * Null when no seat is chosen. Setting it to null ends the goal on the next check.
     */
    private BlockPos target;
    /**
     * Absolute y of the seat surface, the block's y plus its seat height.
     */
    private double seatY;
    /**
     * Counted in canUse calls, not real time.
     */
    private int cooldown = 200; // grace period before the first search
    /**
     * Ticks spent walking toward the target so far.
     */
    private int walking;
    /**
     * Remaining sit ticks. Zero means the pet is still in the walk phase.
     */
    private int sitting;

    public SitOnFurnitureGoal(CosyPet pet) {
        this.pet = pet;
        setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP, Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        // Being told to sit or leashed stops the countdown, because the decrement sits after those
        // checks.
        if (pet.isOrderedToSit() || pet.isLeashed() || --cooldown > 0) return false;
        cooldown = 300 + pet.getRandom().nextInt(400); // try again in 15-35 seconds

        List<BlockPos> seats = new ArrayList<>();
        // Scans a 13 by 5 by 13 box around the pet, 845 cells in all.
        for (BlockPos pos : BlockPos.betweenClosed(
                pet.blockPosition().offset(-6, -2, -6), pet.blockPosition().offset(6, 2, 6))) {
            // betweenClosed reuses one mutable position, so each match must be copied with
            // immutable before it is stored.
            if (seatHeight(pos) >= 0 && isFree(pos)) seats.add(pos.immutable());
        }
        if (seats.isEmpty()) return false;
        target = seats.get(pet.getRandom().nextInt(seats.size()));
        seatY = target.getY() + seatHeight(target);
        return true;
    }

    /** Seat rise above the block base, or -1 if it is no seat (or a top half). */
    private double seatHeight(BlockPos pos) {
        BlockState state = pet.level().getBlockState(pos);
        if (state.getBlock() instanceof Seatable seat && seat.isSeat()) {
            // The upper half of a tall piece is left out, so a pet always heads for the lower
            // half.
            boolean upperHalf = state.hasProperty(TallFurnitureBlock.HALF)
                    && state.getValue(TallFurnitureBlock.HALF) == DoubleBlockHalf.UPPER;
            return upperHalf ? -1 : seat.seatHeight();
        }
        // An empty bed counts as a seat at 0.5625 above the block base. An occupied bed is
        // skipped.
        if (state.getBlock() instanceof BedBlock && !state.getValue(BedBlock.OCCUPIED)) return 0.5625;
        return -1;
    }

    /** True when no seat entity and no other pet are in the cell or the one above. */
    private boolean isFree(BlockPos pos) {
        // The box covers the cell and the one above it, so a pet standing on the seat also makes
        // it taken.
        AABB box = new AABB(pos).expandTowards(0, 1, 0);
        return pet.level().getEntitiesOfClass(SeatEntity.class, box).isEmpty()
                && pet.level().getEntitiesOfClass(CosyPet.class, box, o -> o != pet).isEmpty();
    }

    @Override
    public void start() {
        walking = 0;
        sitting = 0;
        // Heads for the block above the seat's base, where the pet will stand.
        pet.getNavigation().moveTo(target.getX() + 0.5, target.getY() + 1, target.getZ() + 0.5, 1.0);
    }

    @Override
    public boolean canContinueToUse() {
        // Keeps running through both phases; stops once sitting duration ends,
        // the pet is ordered to sit, the seat is gone, or the pet gives up walking.
        return target != null && !pet.isOrderedToSit() && seatHeight(target) >= 0;
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        return true;
    }

    @Override
    public void tick() {
        if (target == null) return;
        Vec3 seat = new Vec3(target.getX() + 0.5, seatY, target.getZ() + 0.5);

        if (sitting == 0) {
            walking++;
            double dx = pet.getX() - seat.x;
            double dz = pet.getZ() - seat.z;
            // Arrived means within about 1.58 blocks across (squared distance under 2.5) and 1.6
            // up or down. For example, a pet 1.2 blocks east and 0.9 south gives 2.25, which
            // counts as arrived.
            boolean arrived = dx * dx + dz * dz < 2.5 && Math.abs(pet.getY() - seat.y) < 1.6;
            if (arrived) {
                // Sits for 400 to 1199 ticks.
                sitting = 400 + pet.getRandom().nextInt(800); // 20-60 seconds
                pet.getNavigation().stop();
                pet.snapTo(seat.x, seat.y, seat.z, pet.getYRot(), 0);
                pet.setInSittingPose(true);
            } else if (walking > 200) {
                target = null;
            } else if (walking % 40 == 0) {
                pet.getNavigation().moveTo(seat.x, target.getY() + 1, seat.z, 1.0);
            }
            return;
        }

        // sitting — hold still on the seat
        pet.setPos(seat.x, seat.y, seat.z);
        // Pins the pet and zeroes its motion every tick, so pushes and gravity cannot slide it off
        // the seat.
        pet.setDeltaMovement(Vec3.ZERO);
        if (--sitting <= 0) target = null;
    }

    @Override
    public void stop() {
        // Stands the pet up unless it is ordered to sit. Clearing sitting makes the next run start
        // in the walk phase.
        pet.setInSittingPose(pet.isOrderedToSit()); // keep the pose if the owner ordered it
        target = null;
        sitting = 0;
    }
}
