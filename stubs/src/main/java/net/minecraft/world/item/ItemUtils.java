// Stands in for the game's ItemUtils: swaps one empty container for a filled one.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public final class ItemUtils {
    public static ItemStack createFilledResult(ItemStack empty, Player player, ItemStack filled) {
        empty.consume(1, player);
        if (empty.isEmpty()) return filled;
        if (!player.addItem(filled) && player.level() instanceof ServerLevel server) player.spawnAtLocation(server, filled);
        return empty;
    }
}
