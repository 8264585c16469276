/*
 * A furniture block that fills containers from an endless source. A bucket becomes a water bucket
 * and a glass bottle becomes a water bottle, with a matching sound. Any other held item falls
 * through to the block's empty-hand behaviour.
 */
package com.beldalio.cosyfurniture;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A kitchen sink that fills containers: bucket → water bucket,
 * empty bottle → water bottle.
 */
public class SinkBlock extends FurnitureBlock {

    public SinkBlock(BlockBehaviour.Properties properties, VoxelShape shape) {
        super(properties, shape, -1.0);
    }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
                                          Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack filled;
        SoundEvent sound;
        if (stack.is(Items.BUCKET)) {
            filled = new ItemStack(Items.WATER_BUCKET);
            sound = SoundEvents.BUCKET_FILL;
        } else if (stack.is(Items.GLASS_BOTTLE)) {
            filled = PotionContents.createItemStack(Items.POTION, Potions.WATER);
            sound = SoundEvents.BOTTLE_FILL;
        } else {
            // Every other item defers to the empty-hand interaction instead of blocking it.
            return InteractionResult.TRY_WITH_EMPTY_HAND;
        }
        if (!level.isClientSide()) {
            // createFilledResult gives a creative player the filled item without using the empty
            // one. Otherwise it takes one from the stack, so a stack of several empty bottles
            // loses one and the water bottle goes into the inventory.
            player.setItemInHand(hand, ItemUtils.createFilledResult(stack, player, filled));
            level.playSound(null, pos, sound, SoundSource.BLOCKS, 1F, 1F);
        }
        // The client returns SUCCESS too, so the click plays its hand swing at once.
        return InteractionResult.SUCCESS;
    }
}
