/*
 * The inventory of a storage furniture piece: rows x 9 item stacks, the rows taken from its
 * StorageFurnitureBlock. The stacks are saved and loaded with the block, and open as a chest menu
 * titled with the block's name.
 */
package com.beldalio.cosyfurniture;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/** The block entity of {@link CosyFurniture#STORAGE}. */
public class FurnitureStorageBlockEntity extends BaseContainerBlockEntity {
    private final int rows;
    private NonNullList<ItemStack> items;

    public FurnitureStorageBlockEntity(BlockPos pos, BlockState state) {
        super(CosyFurniture.STORAGE, pos, state);
        this.rows = ((StorageFurnitureBlock) state.getBlock()).rows();
        this.items = NonNullList.withSize(rows * 9, ItemStack.EMPTY);
    }

    @Override
    public int getContainerSize() {
        return items.size();
    }

    @Override
    protected NonNullList<ItemStack> getItems() {
        return items;
    }

    @Override
    protected void setItems(NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    protected Component getDefaultName() {
        return getBlockState().getBlock().getName();
    }

    @Override
    protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
        // Bedside tables have one row; every other storage piece has three.
        MenuType<ChestMenu> type = rows == 1 ? MenuType.GENERIC_9x1 : MenuType.GENERIC_9x3;
        return new ChestMenu(type, containerId, inventory, this, rows);
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        ContainerHelper.saveAllItems(output, items);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        items = NonNullList.withSize(getContainerSize(), ItemStack.EMPTY);
        ContainerHelper.loadAllItems(input, items);
    }
}
