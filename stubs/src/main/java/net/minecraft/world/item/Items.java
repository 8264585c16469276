// Stands in for the game's Items: the vanilla items the mod and its tests use.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;

public final class Items {
    /**
     * Stack sizes are not kept here; in the game water buckets stack to 1 and empty buckets to 16.
     */
    public static final Item BUCKET = new Item(new Item.Properties());
    public static final Item WATER_BUCKET = new Item(new Item.Properties());
    public static final Item GLASS_BOTTLE = new Item(new Item.Properties());
    public static final Item POTION = new Item(new Item.Properties());
    public static final Item HONEY_BOTTLE = new Item(new Item.Properties());
    public static final Item SWEET_BERRIES = new Item(new Item.Properties());
    public static final Item CARROT = new Item(new Item.Properties());
    public static final Item COD = new Item(new Item.Properties());
    public static final Item SALMON = new Item(new Item.Properties());
    public static final Item RED_DYE = new Item(new Item.Properties().component(DataComponents.DYE, DyeColor.RED));
    public static final Item PINK_DYE = new Item(new Item.Properties().component(DataComponents.DYE, DyeColor.PINK));
}
