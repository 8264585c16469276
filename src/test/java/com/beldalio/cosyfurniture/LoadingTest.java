/*
 * Checks in one test what the mod registers when launched: block and item counts, the
 * block-to-item link, entity types and a pet's attributes, the blocks taken by the storage block
 * entity type, and the creative tab's contents and icon.
 */
package com.beldalio.cosyfurniture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void onInitializeRegistersBlocksItemsEntitiesStorageAndTab() {
        // Constructing a Game loads its class, whose static initializer runs Knot.launch once, so
        // the registries are filled before the asserts below.
        Game game = new Game();
        assertEquals(49, BuiltInRegistries.BLOCK.entries().size());
        assertEquals(49, BuiltInRegistries.ITEM.entries().size());
        CosyFurniture.BLOCKS.values().forEach(b -> assertSame(b, ((BlockItem) b.asItem()).getBlock()));

        // Compared as lists, so the order of registration matters as well as the names.
        assertEquals(List.of("seat", "pet_teddy", "pet_bunny", "pet_kitty"),
            BuiltInRegistries.ENTITY_TYPE.entries().keySet().stream().map(id -> id.path()).toList());
        CosyPet bunny = CosyPet.Kind.BUNNY.type.create(game.level, EntitySpawnReason.CONVERSION);
        assertEquals(10, bunny.getHealth());
        assertEquals(0.3, bunny.getAttributeValue(Attributes.MOVEMENT_SPEED));

        // Storage blocks are those whose default state the STORAGE block entity type accepts.
        var storage = BuiltInRegistries.BLOCK.entries().values().stream()
            .filter(b -> CosyFurniture.STORAGE.isValid(b.defaultBlockState())).toList();
        assertEquals(7, storage.size());
        assertTrue(storage.stream().allMatch(b -> b instanceof StorageFurnitureBlock));

        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CosyFurniture.id("furniture"));
        assertEquals(CosyFurniture.BLOCKS.values().stream().map(b -> b.asItem()).toList(),
            tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertSame(Game.block("oak_chair").asItem(), tab.getIconItem().getItem());
    }
}
