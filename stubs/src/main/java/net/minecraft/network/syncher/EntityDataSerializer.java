// Stands in for the game's EntityDataSerializer: how a synced value type is sent.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
