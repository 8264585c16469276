/*
 * Carries each frame's sitting flag and coat index from the renderer to the model and texture
 * lookup.
 */
package com.beldalio.cosyfurniture.client;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class CosyPetRenderState extends LivingEntityRenderState {
    public boolean sitting;
    /** The pet's coat: a dye-colour id, or -1 for the default texture. */
    public int coat = -1;
}
