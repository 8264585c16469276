// Stands in for the game's BlockSoundSets: the sound set of a block.
package net.minecraft.world.level.block.sounds;

public enum BlockSoundSets {
    WOOD, WOOL, LANTERN, STONE, METAL
}
