// Stands in for the game's LivingEntityRenderState: what a frame knows of a living entity.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
    public boolean isBaby;
    public float xRot, yRot, walkAnimationPos, walkAnimationSpeed;
}
