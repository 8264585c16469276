// Stands in for the game's EntityDataAccessor: the key of one synced value.
package net.minecraft.network.syncher;

public final class EntityDataAccessor<T> {
    EntityDataAccessor() {
    }
}
