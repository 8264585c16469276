package com.beldalio.cosyfurniture;

import net.fabricmc.loader.Knot;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** The mod started once through the stand-in loader, and a server level to play in. */
public class Game {
    static {
        try {
            Knot.launch();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final ServerLevel level = new ServerLevel();
    public final Player player = player();

    public static Block block(String name) {
        return CosyFurniture.BLOCKS.get(name);
    }

    public Player player() {
        Player p = new Player(level);
        level.addFreshEntity(p);
        return p;
    }

    public BlockState at(BlockPos pos) {
        return level.getBlockState(pos);
    }

    /** The player, looking the given way, places the named block at pos. */
    public InteractionResult place(String name, BlockPos pos, Direction looking) {
        player.setYRot(looking.toYRot());
        return use(player, new ItemStack(block(name)), pos);
    }

    /** The player right-clicks the block at pos with the stack in the main hand. */
    public InteractionResult use(Player who, ItemStack stack, BlockPos pos) {
        who.setItemInHand(InteractionHand.MAIN_HAND, stack);
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX(), pos.getY(), pos.getZ()), Direction.UP, pos, false);
        return ServerPlayerGameMode.useItemOn(who, level, stack, InteractionHand.MAIN_HAND, hit);
    }
}
