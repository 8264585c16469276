// Stands in for the game's TagKey: a named tag.
package net.minecraft.tags;

public record TagKey<T>(String name) {
}
