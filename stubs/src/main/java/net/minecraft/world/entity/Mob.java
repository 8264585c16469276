// Stands in for the game's Mob: goals run on each server tick, a navigation with no pathfinding, despawning.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation();

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        registerGoals();
    }

    protected void registerGoals() {
    }

    public PathNavigation getNavigation() {
        return navigation;
    }

    public boolean isLeashed() {
        return false;
    }

    public boolean removeWhenFarAway(double distanceSq) {
        return true;
    }

    public void checkDespawn() {
        level().getEntities().stream().filter(e -> e instanceof Player)
                .mapToDouble(p -> Math.pow(p.getX() - getX(), 2) + Math.pow(p.getY() - getY(), 2) + Math.pow(p.getZ() - getZ(), 2))
                .min().ifPresent(d -> {
                    // Only the far rule applies: past 128 blocks from the nearest player a mob
                    // goes at once, where the game also despawns idle mobs by chance beyond 32
                    // blocks and keeps persistent ones.
                    if (d > 128 * 128 && removeWhenFarAway(d)) discard();
                });
    }

    protected SoundEvent getAmbientSound() {
        return null;
    }

    public int getAmbientSoundInterval() {
        return 80;
    }

    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        return mobInteract(player, hand);
    }

    @Override
    public void tick() {
        super.tick();
        if (!level().isClientSide()) goalSelector.tick();
    }
}
