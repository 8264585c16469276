/*
 * Sets up client-side rendering when the client mod starts. Seat entities get a renderer that
 * draws nothing. Blocks whose default state has the dye colour property share one tint read from
 * that property. Every pet kind gets its own model layer and its own renderer. A kind's layer and
 * renderer are both keyed by the kind's id and use the same layer location, so each renderer bakes
 * the geometry built for its kind.
 */
package com.beldalio.cosyfurniture.client;

import com.beldalio.cosyfurniture.CosyFurniture;
import com.beldalio.cosyfurniture.CosyPet;
import com.beldalio.cosyfurniture.Dyeable;
import com.beldalio.cosyfurniture.SeatEntity;

import java.util.List;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockColorRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.client.core.registries.BuiltInClientRegistries;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class CosyFurnitureClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Seats are never drawn; NoopRenderer renders nothing for them.
        EntityRendererProvider<SeatEntity> seat = NoopRenderer::new;
        Registry.register(BuiltInClientRegistries.ENTITY_RENDERER, CosyFurniture.id("seat"), seat);

        // Dyed furniture: one tint source, coloured from the block state's
        // colour property.
        BlockTintSource dyed = new BlockTintSource() {
            @Override
            public int color(BlockState state) {
                return Dyeable.argb(state);
            }

            @Override
            public Set<Property<?>> relevantProperties() {
                // Tells the tint system that the colour depends on the COLOR property alone.
                return Set.of(Dyeable.COLOR);
            }
        };
        // Properties belong to the block, so checking the default state is enough; blocks without
        // COLOR are left untinted.
        Block[] dyeable = CosyFurniture.BLOCKS.values().stream()
                .filter(b -> b.defaultBlockState().hasProperty(Dyeable.COLOR))
                .toArray(Block[]::new);
        BlockColorRegistry.register(List.of(dyed), dyeable);

        for (CosyPet.Kind kind : CosyPet.Kind.values()) {
            // One layer location per kind, so each kind's geometry is kept apart.
            ModelLayerLocation layer = new ModelLayerLocation(CosyFurniture.id(kind.id), "main");
            // The lambda captures kind, so each layer builds the proportions for its own animal.
            ModelLayerRegistry.registerModelLayer(layer, () -> CosyPetModel.createLayer(kind));
            EntityRendererProvider<CosyPet> pet =
                    context -> new CosyPetRenderer(context, kind, layer);
            Registry.register(BuiltInClientRegistries.ENTITY_RENDERER, CosyFurniture.id(kind.id), pet);
        }
    }
}
