// Stands in for the game's Goal: one piece of a mob's behaviour, started and ticked by its GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    /** The game's own goals need movement, sight or water, which the stand-in leaves out, so they never start. */
    public boolean canUse() {
        return false;
    }

    public boolean canContinueToUse() {
        return canUse();
    }

    public void start() {
    }

    public void stop() {
    }

    public void tick() {
    }

    public boolean requiresUpdateEveryTick() {
        return false;
    }

    public void setFlags(EnumSet<Flag> flags) {
        this.flags = flags;
    }

    public enum Flag {
        MOVE, LOOK, JUMP, TARGET
    }
}
