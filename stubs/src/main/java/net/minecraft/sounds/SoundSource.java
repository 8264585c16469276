// Stands in for the game's SoundSource: the volume channel of a sound.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, NEUTRAL
}
