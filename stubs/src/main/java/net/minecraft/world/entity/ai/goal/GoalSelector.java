// Stands in for the game's GoalSelector: each tick stops goals that cannot go on, starts those that can, ticks the running.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    private final Set<Goal> running = new LinkedHashSet<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(goal);
    }

    public void tick() {
        for (Goal goal : List.copyOf(running)) {
            if (!goal.canContinueToUse()) {
                goal.stop();
                running.remove(goal);
            }
        }
        for (Goal goal : goals) {
            if (!running.contains(goal) && goal.canUse()) {
                goal.start();
                running.add(goal);
            }
        }
        running.forEach(Goal::tick);
    }
}
