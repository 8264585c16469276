// Stands in for the game's ParticleTypes: the particles the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions HEART = new ParticleOptions() { };
    public static final ParticleOptions HAPPY_VILLAGER = new ParticleOptions() { };
    public static final ParticleOptions POOF = new ParticleOptions() { };
}
