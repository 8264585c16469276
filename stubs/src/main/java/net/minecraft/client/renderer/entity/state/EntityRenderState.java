// Stands in for the game's EntityRenderState: what a frame knows of an entity.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
    public float ageInTicks;
}
