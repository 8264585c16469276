// Stands in for the game's DamageTypeTags: the damage tag the mod checks.
package net.minecraft.tags;

import net.minecraft.world.damagesource.DamageSource;

public final class DamageTypeTags {
    public static final TagKey<DamageSource> BYPASSES_INVULNERABILITY = new TagKey<>("bypasses_invulnerability");
}
