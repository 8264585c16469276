/*
 * An invisible rider holder with no collision that keeps a sitting player on a seat block. It
 * saves no data of its own and ignores all damage. Each server tick it checks that it still has a
 * passenger and that its cell still holds a Seatable that is a seat; if either fails, it ejects
 * its riders and removes itself.
 */
package com.beldalio.cosyfurniture;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

/**
 * An invisible, invulnerable mount that anchors a player's position to a seat
 * block. Spawned by {@link Seatable#sit}; discarded as soon as the rider
 * dismounts or the underlying block is no longer a seat.
 */
public class SeatEntity extends Entity {

    public SeatEntity(EntityType<? extends SeatEntity> type, Level level) {
        super(type, level);
        // No collision, so the holder can sit inside the furniture block's own cell.
        this.noPhysics = true;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Returning false makes every hit do nothing, so the holder cannot be broken under the
        // rider.
        return false;
    }

    @Override
    protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dimensions, float scale) {
        // Riders sit at the seat's exact position with no vertical offset;
        // the seat's spawn height determines how high they appear.
        return Vec3.ZERO;
    }

    @Override
    public void tick() {
        super.tick();

        // Only the server decides when a seat goes away, and the client learns of the removal.
        if (level().isClientSide()) return;

        BlockPos pos = blockPosition();
        boolean stillSeat = level().getBlockState(pos).getBlock() instanceof Seatable seatable && seatable.isSeat();

        // Seatable.sit mounts the player in the same call that spawns this entity, so the
        // passenger list is already filled by the first tick. After a dismount, the holder is
        // removed on the next tick.
        if (getPassengers().isEmpty() || !stillSeat) {
            ejectPassengers();
            discard();
        }
    }
}
