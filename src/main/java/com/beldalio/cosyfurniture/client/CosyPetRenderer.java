/*
 * Draws one pet kind, with adult and baby models baked from the same layer. Each frame,
 * extractRenderState copies the sitting pose and coat into the state. getTextureLocation then
 * picks a dyed texture or the kind's default one, and scale shrinks babies.
 */
package com.beldalio.cosyfurniture.client;

import com.beldalio.cosyfurniture.CosyFurniture;
import com.beldalio.cosyfurniture.CosyPet;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.DyeColor;

public class CosyPetRenderer extends AgeableMobRenderer<CosyPet, CosyPetRenderState, CosyPetModel> {
    private final Identifier texture;
    /** One texture per dye colour, indexed by dye id. */
    private final Identifier[] coats = new Identifier[16];

    public CosyPetRenderer(EntityRendererProvider.Context context, CosyPet.Kind kind, ModelLayerLocation layer) {
        // Two separate model instances for the adult and baby, built from one layer, with a 0.3
        // shadow radius.
        super(context, new CosyPetModel(context.bakeLayer(layer), kind),
                new CosyPetModel(context.bakeLayer(layer), kind), 0.3f);
        // The default texture is used whenever the coat has no matching dye entry.
        this.texture = CosyFurniture.id("textures/entity/" + kind.id + ".png");
        // Fills the slot for each dye id with a path built from the kind id and the dye's
        // serialized name; DyeColor has 16 values, matching the array size.
        for (DyeColor dye : DyeColor.values()) {
            coats[dye.getId()] = CosyFurniture.id(
                    "textures/entity/" + kind.id + "_" + dye.getSerializedName() + ".png");
        }
    }

    @Override
    public CosyPetRenderState createRenderState() {
        return new CosyPetRenderState();
    }

    @Override
    public void extractRenderState(CosyPet pet, CosyPetRenderState state, float partialTick) {
        super.extractRenderState(pet, state, partialTick);
        state.sitting = pet.isInSittingPose();
        state.coat = pet.coat();
    }

    @Override
    public Identifier getTextureLocation(CosyPetRenderState state) {
        // A coat of -1 or any value from 16 up falls back to the default texture. For example,
        // coat 3 gives coats[3].
        return state.coat >= 0 && state.coat < coats.length ? coats[state.coat] : texture;
    }

    @Override
    protected void scale(CosyPetRenderState state, PoseStack poseStack) {
        // Babies are drawn at 0.6 scale on all axes and adults are left unscaled.
        if (state.isBaby) {
            poseStack.scale(0.6f, 0.6f, 0.6f);
        }
    }
}
