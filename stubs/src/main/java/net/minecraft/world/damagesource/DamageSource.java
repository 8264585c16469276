// Stands in for the game's DamageSource: a cause of damage and its tags.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.TagKey;

public class DamageSource {
    private final Set<TagKey<DamageSource>> tags;

    @SafeVarargs
    public DamageSource(TagKey<DamageSource>... tags) {
        this.tags = Set.of(tags);
    }

    public boolean is(TagKey<DamageSource> tag) {
        return tags.contains(tag);
    }
}
