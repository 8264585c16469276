// Stands in for the game's ContainerHelper: saves and loads a list of item stacks.
package net.minecraft.world;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public final class ContainerHelper {
    public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
        // Stores a copy of every slot in order, empty ones included, unlike the game, which saves
        // only non-empty stacks, each with its slot.
        output.store("Items", items.stream().map(ItemStack::copy).toList());
    }

    public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
        input.read("Items").ifPresent(saved -> {
            List<?> stacks = (List<?>) saved;
            for (int i = 0; i < Math.min(stacks.size(), items.size()); i++) items.set(i, ((ItemStack) stacks.get(i)).copy());
        });
    }
}
