// Stands in for the game's MobCategory.
package net.minecraft.world.entity;

public enum MobCategory {
    MISC, CREATURE
}
