/*
 * A plushie that squeaks when patted with an empty hand. Fed the treat of its pet kind, it comes
 * to life: the kind's pet takes its place, facing as it faced and tamed to the player who fed it.
 */
package com.beldalio.cosyfurniture;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A plushie block, the form a {@link CosyPet} comes from and returns to. */
public class PlushieBlock extends FurnitureBlock {
    private final SoundEvent squeak;

    public PlushieBlock(BlockBehaviour.Properties properties, VoxelShape shape, SoundEvent squeak) {
        super(properties, shape, -1.0);
        this.squeak = squeak;
    }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
                                          Player player, InteractionHand hand, BlockHitResult hit) {
        CosyPet.Kind kind = CosyPet.Kind.forPlushie(this);
        // Anything but this kind's treat falls through to the squeak.
        if (kind == null || !kind.isTreat(stack)) return InteractionResult.TRY_WITH_EMPTY_HAND;
        if (level instanceof ServerLevel server) {
            CosyPet pet = kind.type.create(server, EntitySpawnReason.CONVERSION);
            if (pet != null) {
                pet.snapTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, state.getValue(FACING).toYRot(), 0);
                pet.tame(player);
                server.removeBlock(pos, false);
                server.addFreshEntity(pet);
                stack.consume(1, player);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.isClientSide()) level.playSound(null, pos, squeak, SoundSource.BLOCKS, 1F, 1F);
        return InteractionResult.SUCCESS;
    }
}
