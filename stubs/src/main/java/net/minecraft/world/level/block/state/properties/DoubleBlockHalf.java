// Stands in for the game's DoubleBlockHalf: the half of a two-block piece.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf {
    UPPER, LOWER
}
