// Stands in for the game's Inventory: a player's 36 slots.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);

    public boolean add(ItemStack stack) {
        // Only empty slots are used; unlike the game, matching stacks are not merged.
        for (int slot = 0; slot < items.size(); slot++) {
            if (items.get(slot).isEmpty()) {
                items.set(slot, stack.copy());
                stack.shrink(stack.getCount());
                return true;
            }
        }
        return false;
    }

    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    public int getContainerSize() {
        return items.size();
    }
}
