/*
 * Checks the client side of the mod: seat entities get a renderer that draws nothing, a dyeable
 * block's tint follows its COLOR value, and the pet renderer picks a texture by coat, poses the
 * model sitting and scales babies down. Renderers are built from the client registry with one
 * EntityRendererProvider.Context, and the pet is created in the level held by a Game.
 */
package com.beldalio.cosyfurniture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.beldalio.cosyfurniture.client.CosyPetRenderer;
import com.mojang.blaze3d.vertex.PoseStack;
import net.fabricmc.fabric.api.client.rendering.v1.BlockColorRegistry;
import net.minecraft.client.core.registries.BuiltInClientRegistries;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own Game and
     * context.
     */
    final Game game = new Game();
    final EntityRendererProvider.Context context = new EntityRendererProvider.Context();

    @Test
    void seatsDrawNothingAndDyedBlocksAreTintedFromTheirColour() {
        assertInstanceOf(NoopRenderer.class, BuiltInClientRegistries.ENTITY_RENDERER.getValue(CosyFurniture.id("seat")).create(context));
        Block sofa = Game.block("colour_sofa");
        // The colour comes from the first provider registered for the sofa, called with COLOR set
        // to RED, so the tint depends on the state's colour and not on the block alone.
        assertEquals(0xFFCC4A4A, BlockColorRegistry.get(sofa).get(0).color(sofa.defaultBlockState().setValue(Dyeable.COLOR, DyeColor.RED)));
    }

    @Test
    void petsHaveATexturePerCoatASittingPoseAndBabyScale() {
        CosyPet pet = CosyPet.Kind.KITTY.type.create(game.level, EntitySpawnReason.BREEDING);
        var renderer = (CosyPetRenderer) BuiltInClientRegistries.ENTITY_RENDERER.getValue(CosyFurniture.id("pet_kitty")).create(context);
        // A pet with no coat set uses the plain texture for its kind. After setCoat the path gains
        // a coat suffix.
        assertEquals("textures/entity/pet_kitty.png", renderer.getTextureLocation(renderer.createRenderState(pet, 0)).path());
        pet.setCoat(14);
        assertEquals("textures/entity/pet_kitty_red.png", renderer.getTextureLocation(renderer.createRenderState(pet, 0)).path());

        ModelPart root = renderer.getModel().root();
        renderer.render(renderer.createRenderState(pet, 0), new PoseStack());
        // The model's parts are posed by render, so the body's y is read after a standing render
        // and compared with the value after a sitting one.
        float standing = root.getChild("body").y;
        pet.setInSittingPose(true);
        renderer.render(renderer.createRenderState(pet, 0), new PoseStack());
        assertEquals(standing + 3, root.getChild("body").y);
        assertEquals(-1.45f, root.getChild("left_hind_leg").xRot);

        pet.setBaby(true);
        // A fresh PoseStack makes sure the scale read below comes from this baby render alone. The
        // float 0.6 is compared within 1e-6.
        PoseStack pose = new PoseStack();
        renderer.render(renderer.createRenderState(pet, 0), pose);
        assertEquals(0.6f, pose.getScale().x, 1e-6);
    }
}
