// Stands in for the game's PushReaction: what a piston does to a block.
package net.minecraft.world.level.material;

public enum PushReaction {
    NORMAL, POPPED
}
