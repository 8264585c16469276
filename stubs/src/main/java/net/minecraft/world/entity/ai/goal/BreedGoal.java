// Stands in for the game's BreedGoal; it needs what the stand-in leaves out, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    public BreedGoal(Animal animal, double speed) {
    }
}
