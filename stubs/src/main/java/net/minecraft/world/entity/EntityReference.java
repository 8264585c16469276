// Stands in for the game's EntityReference: an entity known by its UUID.
package net.minecraft.world.entity;

import java.util.UUID;

public record EntityReference<T extends Entity>(UUID uuid) {
    public static <T extends Entity> EntityReference<T> of(T entity) {
        return new EntityReference<>(entity.getUUID());
    }

    public boolean matches(Entity entity) {
        return entity.getUUID().equals(uuid);
    }
}
