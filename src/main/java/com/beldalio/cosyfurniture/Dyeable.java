/*
 * Shared colour support for dyeable furniture: a colour block-state property, a 16-entry RGB
 * palette indexed by dye id for tinting, and one routine that repaints a block, and optionally its
 * partner half, from a held dye. Blocks add COLOR to their state definition and call dye from
 * their item-use handler.
 */
package com.beldalio.cosyfurniture;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * Shared dye-to-recolour logic — a dye clicked straight onto a piece of
 * furniture paints it. Works for single blocks and tall two-block pieces
 * (the partner half is painted too).
 */
public final class Dyeable {

    /** Block-state property selecting the furniture colour. */
    public static final EnumProperty<DyeColor> COLOR = EnumProperty.create("color", DyeColor.class);

    /** Palette RGB (0xRRGGBB) per {@link DyeColor} id. */
    public static final int[] RGB = {
            0xF2F0EB, // white
            0xF09A4A, // orange
            0xD46BC8, // magenta
            0x7DB8E8, // light blue
            0xF5D45A, // yellow
            0x9AD85A, // lime
            0xF2A0C0, // pink
            0x7A7A80, // gray
            0xB8B8BC, // light gray
            0x4FB3B8, // cyan
            0x9A66CC, // purple
            0x4A6FCC, // blue
            0x8A5A3A, // brown
            0x5E8A3A, // green
            0xCC4A4A, // red
            0x2E2C30, // black
    };

    /**
     * Holds only static members, so it has no instances.
     */
    private Dyeable() {
    }

    /** Opaque ARGB tint for the state's colour. */
    public static int argb(BlockState state) {
        // The palette must stay in DyeColor id order, 0 for white through 15 for black. For
        // example, red has id 14, which gives 0xCC4A4A, and OR-ing in full alpha gives 0xFFCC4A4A.
        return 0xFF000000 | RGB[state.getValue(COLOR).getId()];
    }

    /**
     * Applies a held dye to the furniture, painting {@code otherHalf} too if it
     * is the same block. The client only reports success; the server does the
     * actual recolour.
     */
    public static InteractionResult dye(ItemStack stack, BlockState state, Level level, BlockPos pos,
                                        Player player, BlockPos otherHalf) {
        DyeColor dye = stack.get(DataComponents.DYE);
        // A non-dye, or the block's current colour, returns TRY_WITH_EMPTY_HAND, so the block's
        // plain right-click behaviour, such as sitting, still runs.
        if (dye == null || state.getValue(COLOR) == dye) return InteractionResult.TRY_WITH_EMPTY_HAND;
        if (level instanceof ServerLevel server) {
            server.setBlock(pos, state.setValue(COLOR, dye), Block.UPDATE_ALL);
            if (otherHalf != null) {
                BlockState partner = server.getBlockState(otherHalf);
                // The partner is repainted only if it is the same block. A broken or replaced half
                // is left alone, and a null otherHalf means a single block.
                if (partner.is(state.getBlock())) {
                    server.setBlock(otherHalf, partner.setValue(COLOR, dye), Block.UPDATE_ALL);
                }
            }
            // One dye is used only after the painting is done, and only on the server.
            stack.consume(1, player);
            server.playSound(null, pos, SoundEvents.DYE_USE, SoundSource.BLOCKS, 1F, 1F);
            server.sendParticles(ParticleTypes.HAPPY_VILLAGER,
                    pos.getX() + 0.5, pos.getY() + 0.7, pos.getZ() + 0.5, 6, 0.3, 0.2, 0.3, 0.0);
        }
        return InteractionResult.SUCCESS;
    }
}
