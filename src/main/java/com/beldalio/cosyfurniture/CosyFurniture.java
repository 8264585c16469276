/*
 * Registers every furniture block along with a block item of the same name, and records each one
 * in BLOCKS in registration order. The seat entity type is registered when the class loads, as a
 * static field. onInitialize registers the blocks first, through the register, wood and plush
 * helpers. Only after that does it build the storage block entity type from the storage blocks
 * found in BLOCKS, and a creative tab that lists BLOCKS in the same order. Because of this, the
 * entity type and the tab cover only blocks registered above them.
 */
package com.beldalio.cosyfurniture;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.sounds.BlockSoundSets;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Entry point run at mod initialisation. Shapes are in pixels, where 16 pixels make one block.
 */
public class CosyFurniture implements ModInitializer {
    /**
     * Namespace used by every id made with id().
     */
    public static final String MOD_ID = "cosyfurniture";

    /** All furniture blocks by name, in registration order. */
    public static final Map<String, Block> BLOCKS = new LinkedHashMap<>();
    /**
     * This stays null until onInitialize registers it, after all blocks exist.
     */
    public static BlockEntityType<FurnitureStorageBlockEntity> STORAGE;

    public static final ResourceKey<EntityType<?>> SEAT_KEY =
        ResourceKey.create(
            Registries.ENTITY_TYPE, id("seat"));
    /**
     * Registered during class initialisation, so it exists before onInitialize runs. It is a 0.25
     * by 0.25 entity, marked noSummon, with a client tracking range of 10.
     */
    public static final EntityType<SeatEntity> SEAT =
        Registry.register(BuiltInRegistries.ENTITY_TYPE,
            SEAT_KEY,
            EntityType.Builder
                .<SeatEntity>of(SeatEntity::new,
                    MobCategory.MISC)
                .sized(0.25f, 0.25f).noSummon()
                .clientTrackingRange(10).build(SEAT_KEY));

    /**
     * The seat box is 10 pixels high. The back runs along z 12 to 14 and reaches 24 pixels, one
     * and a half blocks.
     */
    private static final VoxelShape CHAIR =
        Shapes.or(Block.box(2, 0, 2, 14, 10, 14), Block.box(2, 10, 12, 14, 24, 14));
    /**
     * A narrow base up to y 8, with a wider shade from y 8 to 15.
     */
    private static final VoxelShape LAMP =
        Shapes.or(Block.box(5, 0, 5, 11, 8, 11), Block.box(4, 8, 4, 12, 15, 12));
    /**
     * Covers only the back seven pixels, from z 9 to 16.
     */
    private static final VoxelShape SHELF =
        Block.box(0, 0, 9, 16, 16, 16);
    private static final VoxelShape RUG =
        Block.box(0, 0, 0, 16, 1, 16);
    private static final VoxelShape BEDSIDE =
        Block.box(0, 0, 0, 16, 14, 16);
    /**
     * Each wardrobe half is a full cube with the first pixel at low z left out.
     */
    private static final VoxelShape WARDROBE_LOWER =
        Block.box(0, 0, 1, 16, 16, 16);
    private static final VoxelShape WARDROBE_UPPER =
        Block.box(0, 0, 1, 16, 16, 16);
    private static final VoxelShape FULL =
        Block.box(0, 0, 0, 16, 16, 16);
    /**
     * A full-width body up to y 15, plus a 3-pixel rim at the back edge that rises above the block
     * top.
     */
    private static final VoxelShape STOVE =
        Shapes.or(Block.box(0, 0, 0, 16, 15, 16),
                  Block.box(0, 15, 14, 16, 18, 16));
    private static final VoxelShape STOOL =
        Block.box(3, 0, 3, 13, 14.5, 13);
    private static final VoxelShape BEANBAG =
        Shapes.or(Block.box(1, 0, 1, 15, 7, 15),
                  Block.box(2, 7, 9, 14, 13, 15));
    private static final VoxelShape PLUSH =
        Block.box(4, 0, 4, 12, 12.5, 13);
    private static final VoxelShape TALL_PLUSH =
        Block.box(4, 0, 4, 12, 15, 13);
    /**
     * A thin strip along the high-z edge between y 9.5 and 13.
     */
    private static final VoxelShape FAIRY =
        Block.box(0, 9.5, 14, 16, 13, 16);
    /**
     * The lower half is a base plate and the bottom of a thin pole. The upper half continues the
     * pole to y 6, then adds a shade.
     */
    private static final VoxelShape FLOOR_LAMP_LOWER =
        Shapes.or(Block.box(4, 0, 4, 12, 1.5, 12),
                  Block.box(7, 1.5, 7, 9, 16, 9));
    private static final VoxelShape FLOOR_LAMP_UPPER =
        Shapes.or(Block.box(7, 0, 7, 9, 6, 9),
                  Block.box(3, 6, 3, 13, 15, 13));

    private static final VoxelShape BENCH =
        Shapes.or(Block.box(0, 0, 2, 16, 8, 13),
                  Block.box(0, 8, 12, 16, 17, 14));
    // Two side posts plus the seat plank; the upper half has the top bar.
    private static final VoxelShape SWING_LOWER =
        Shapes.or(Block.box(0, 0, 6, 2, 16, 10),
                  Block.box(14, 0, 6, 16, 16, 10),
                  Block.box(2, 6, 3, 14, 9, 13));
    /**
     * The posts keep their full height, and a bar joins them at y 13 to 16.
     */
    private static final VoxelShape SWING_UPPER =
        Shapes.or(Block.box(0, 0, 6, 2, 16, 10),
                  Block.box(14, 0, 6, 16, 16, 10),
                  Block.box(0, 13, 6, 16, 16, 10));
    /**
     * The lower half is the table top at y 13 to 15 on a pedestal. The upper half is a pole topped
     * with a full-width canopy.
     */
    private static final VoxelShape UMBRELLA_LOWER =
        Shapes.or(Block.box(2, 13, 2, 14, 15, 14),
                  Block.box(5, 0, 5, 11, 13, 11));
    private static final VoxelShape UMBRELLA_UPPER =
        Shapes.or(Block.box(7, 0, 7, 9, 10, 9),
                  Block.box(0, 10, 0, 16, 13, 16));
    private static final VoxelShape PLANTER =
        Block.box(1, 0, 4, 15, 11, 12);
    /**
     * A base, a backrest along z 12 to 16, and two 2-pixel armrests.
     */
    private static final VoxelShape SOFA =
        Shapes.or(Block.box(0, 0, 1, 16, 9, 16),
                  Block.box(0, 9, 12, 16, 18, 16),
                  Block.box(0, 9, 1, 2, 12, 12),
                  Block.box(14, 9, 1, 16, 12, 12));

    @Override
    public void onInitialize() {
        wood("oak_chair", p -> new FurnitureBlock(p, CHAIR, 0.625));
        wood("birch_chair", p -> new FurnitureBlock(p, CHAIR, 0.625));
        // The constructor takes only Properties, so it fits the factory function. Each call makes
        // a separate block instance.
        wood("oak_table", ConnectingTableBlock::new);
        wood("birch_table", ConnectingTableBlock::new);
        // The light function reads LIT from each state, giving 15 when it is on and 0 when it is
        // off.
        register("table_lamp", p -> new SwitchableBlock(p, LAMP, true),
            BlockBehaviour.Properties.of().strength(0.3f).sound(BlockSoundSets.LANTERN)
                .lightLevel(s -> s.getValue(SwitchableBlock.LIT) ? 15 : 0).noOcclusion());
        wood("dark_shelf", p -> new FurnitureBlock(p, SHELF, -1.0));
        wood("oak_shelf", p -> new FurnitureBlock(p, SHELF, -1.0));
        register("red_sofa",
            p -> new FurnitureBlock(p, SOFA, 0.5625),
            BlockBehaviour.Properties.of().strength(0.8f).sound(BlockSoundSets.WOOL)
                .noOcclusion());
        register("blue_sofa",
            p -> new FurnitureBlock(p, SOFA, 0.5625),
            BlockBehaviour.Properties.of().strength(0.8f).sound(BlockSoundSets.WOOL)
                .noOcclusion());

        // Each pass registers a bed and a rug named after the colour's serialized name, for
        // example light_blue_bed and light_blue_rug. The lambda keeps the colour of its own
        // iteration.
        for (DyeColor colour : new DyeColor[]{DyeColor.PINK, DyeColor.PURPLE, DyeColor.LIGHT_BLUE}) {
            String c = colour.getSerializedName();
            register(c + "_bed", p -> new CosyBedBlock(colour, p),
                BlockBehaviour.Properties.of().strength(0.2f).sound(BlockSoundSets.WOOD)
                    .noOcclusion().pushReaction(PushReaction.POPPED).ignitedByLava());
            register(c + "_rug", p -> new FurnitureBlock(p, RUG, -1.0),
                BlockBehaviour.Properties.of().strength(0.1f).sound(BlockSoundSets.WOOL).noOcclusion());
        }

        for (String wood : new String[]{"oak", "birch"}) {
            // Wardrobes and bedside tables are StorageFurnitureBlocks, so the block entity type
            // built at the end includes them.
            wood(wood + "_wardrobe", p -> new StorageFurnitureBlock(p, 3, true, WARDROBE_LOWER, WARDROBE_UPPER));
            wood(wood + "_bedside_table", p -> new StorageFurnitureBlock(p, 1, false, BEDSIDE, BEDSIDE));
        }

        for (String wood : new String[]{"oak", "birch"}) {
            // Counters call register directly so they get strength 2 instead of the 1.5 that
            // wood() sets.
            register(wood + "_counter", p -> new StorageFurnitureBlock(p, 3, false, FULL, FULL),
                BlockBehaviour.Properties.of().strength(2f).sound(BlockSoundSets.WOOD).noOcclusion());
            wood(wood + "_bar_stool", p -> new FurnitureBlock(p, STOOL, 0.875));
        }

        register("kitchen_sink", p -> new SinkBlock(p, FULL),
            BlockBehaviour.Properties.of().strength(2f).sound(BlockSoundSets.STONE).noOcclusion());
        register("stove", p -> new SwitchableBlock(p, STOVE, false),
            BlockBehaviour.Properties.of().strength(2.5f).sound(BlockSoundSets.METAL).noOcclusion()
                .lightLevel(s -> s.getValue(SwitchableBlock.LIT) ? 13 : 0));
        register("fridge", p -> new StorageFurnitureBlock(p, 3, true, FULL, FULL),
            BlockBehaviour.Properties.of().strength(2.5f).sound(BlockSoundSets.METAL).noOcclusion());

        // These names are plain prefixes, not DyeColor values, so any string works here.
        for (String c : new String[]{"pink", "mint", "lavender", "lemon"}) {
            register(c + "_beanbag",
                p -> new FurnitureBlock(p, BEANBAG, 0.4375),
                BlockBehaviour.Properties.of().strength(0.5f).sound(BlockSoundSets.WOOL).noOcclusion());
        }

        // Each plush differs only in its shape and the sound passed to PlushieBlock.
        plush("teddy_bear", PLUSH, SoundEvents.AMETHYST_BLOCK_CHIME);
        plush("bunny_plush", TALL_PLUSH, SoundEvents.RABBIT_AMBIENT);
        plush("kitty_plush", PLUSH, SoundEvents.AMETHYST_BLOCK_CHIME);

        for (String c : new String[]{"warm", "rainbow"}) {
            // Fairy lights have no collision box and give light level 11 when lit.
            register(c + "_fairy_lights", p -> new SwitchableBlock(p, FAIRY, true),
                BlockBehaviour.Properties.of().strength(0.1f).sound(BlockSoundSets.WOOL)
                    .noOcclusion().noCollision()
                    .lightLevel(s -> s.getValue(SwitchableBlock.LIT) ? 11 : 0));
        }

        // Light comes only from the upper half. A lit lower half gives 0, and a lit upper half
        // gives 15.
        register("floor_lamp",
            p -> new TallLampBlock(p, FLOOR_LAMP_LOWER, FLOOR_LAMP_UPPER),
            BlockBehaviour.Properties.of().strength(0.5f).sound(BlockSoundSets.LANTERN)
                .noOcclusion()
                .lightLevel(s -> s.getValue(TallLampBlock.LIT)
                    && s.getValue(TallFurnitureBlock.HALF)
                        == DoubleBlockHalf.UPPER ? 15 : 0));

        for (String wood : new String[]{"oak", "dark"}) {
            // The benches use the oak and dark woods, while the porch swing and planters below
            // also take the wood() defaults.
            wood(wood + "_garden_bench", p -> new FurnitureBlock(p, BENCH, 0.4375));
        }
        wood("porch_swing", p -> new TallFurnitureBlock(p, SWING_LOWER, SWING_UPPER, 0.4375));
        register("umbrella_table",
            p -> new TallFurnitureBlock(p, UMBRELLA_LOWER, UMBRELLA_UPPER, -1.0),
            BlockBehaviour.Properties.of().strength(1f).sound(BlockSoundSets.WOOD).noOcclusion());
        for (String c : new String[]{"rose", "sunflower", "bluebell"}) {
            wood(c + "_planter", p -> new FurnitureBlock(p, PLANTER, -1.0));
        }

        // Colour-pickable variants (default colours).
        register("colour_sofa", p -> new DyeableFurnitureBlock(p, SOFA, 0.5625, DyeColor.PINK),
            BlockBehaviour.Properties.of().strength(0.8f).sound(BlockSoundSets.WOOL).noOcclusion());
        register("colour_bed", p -> new DyeableBedBlock(p, DyeColor.LIGHT_BLUE),
            BlockBehaviour.Properties.of().strength(0.2f).sound(BlockSoundSets.WOOD)
                .noOcclusion().pushReaction(PushReaction.POPPED));
        register("colour_rug", p -> new DyeableFurnitureBlock(p, RUG, -1.0, DyeColor.PURPLE),
            BlockBehaviour.Properties.of().strength(0.1f).sound(BlockSoundSets.WOOL).noOcclusion());
        register("colour_beanbag", p -> new DyeableFurnitureBlock(p, BEANBAG, 0.4375, DyeColor.LIME),
            BlockBehaviour.Properties.of().strength(0.5f).sound(BlockSoundSets.WOOL).noOcclusion());
        register("colour_porch_swing", p -> new DyeableTallBlock(p, SWING_LOWER, SWING_UPPER,
                0.4375, DyeColor.YELLOW),
            BlockBehaviour.Properties.of().strength(1.5f).sound(BlockSoundSets.WOOD).noOcclusion());
        register("colour_umbrella_table",
            p -> new DyeableTallBlock(p, UMBRELLA_LOWER, UMBRELLA_UPPER, -1.0, DyeColor.CYAN),
            BlockBehaviour.Properties.of().strength(1f).sound(BlockSoundSets.WOOD).noOcclusion());

        // This runs after all blocks are registered and before the block entity type is built.
        CosyPet.registerAll();

        // The set is built from BLOCKS at this point and includes subclasses through instanceof. A
        // storage block registered after this line would not be in the set.
        var types = new HashSet<Block>();
        BLOCKS.values().stream().filter(b -> b instanceof StorageFurnitureBlock).forEach(types::add);
        // Each block in the set can hold a FurnitureStorageBlockEntity of this type.
        STORAGE = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
            id("furniture_storage"),
            new BlockEntityType<>(
                FurnitureStorageBlockEntity::new, types));
        var tab = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            id("furniture"));
        // The icon looks up oak_chair only when the supplier runs. The tab lists items in BLOCKS
        // order, which the LinkedHashMap keeps as registration order.
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, tab,
            FabricCreativeModeTab.builder()
                .title(Component.translatable("itemGroup.cosyfurniture.furniture"))
                .icon(() -> new ItemStack(BLOCKS.get("oak_chair")))
                .displayItems((params, output) ->
                    BLOCKS.values().forEach(output::accept))
                .build());
    }

    /**
     * For example, id("seat") gives the identifier cosyfurniture:seat.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    /**
     * All plushies share the same light wool properties, with strength 0.2.
     */
    private static void plush(String name, VoxelShape shape,
                              SoundEvent squeak) {
        register(name, p -> new PlushieBlock(p, shape, squeak),
            BlockBehaviour.Properties.of().strength(0.2f).sound(BlockSoundSets.WOOL).noOcclusion());
    }

    /**
     * Shared defaults for wooden pieces: strength 1.5, wood sounds, and no occlusion.
     */
    private static void wood(String name,
                             Function<BlockBehaviour.Properties, Block> make) {
        register(name, make,
            BlockBehaviour.Properties.of().strength(1.5f).sound(BlockSoundSets.WOOD).noOcclusion());
    }

    /**
     * Registers the block and its item under the same name, then records the block in BLOCKS.
     */
    private static void register(String name,
                                 Function<BlockBehaviour.Properties, Block> make,
                                 BlockBehaviour.Properties props) {
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, id(name));
        // The key is set on props before the factory runs, because the block is built from those
        // properties.
        Block block = Registry.register(BuiltInRegistries.BLOCK, blockKey,
            make.apply(props.setId(blockKey)));
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id(name));
        Registry.register(BuiltInRegistries.ITEM, itemKey,
            new BlockItem(block, new Item.Properties().setId(itemKey).useBlockDescriptionPrefix()));
        // This comes last, so BLOCKS holds only blocks whose block and item were both registered.
        BLOCKS.put(name, block);
    }
}
