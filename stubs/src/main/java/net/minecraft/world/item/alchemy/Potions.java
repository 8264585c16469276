// Stands in for the game's Potions: the water potion the sink fills.
package net.minecraft.world.item.alchemy;

public final class Potions {
    public static final Potion WATER = new Potion("water");
}
