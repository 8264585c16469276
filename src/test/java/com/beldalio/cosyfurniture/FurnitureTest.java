/*
 * Drives placed furniture through a Game world and checks how the block classes behave: facing and
 * turned outlines, sitting and leaving seats, pieces that are not seats, tables joining, lit
 * switches and their light, two-block pieces, storage menus and saving, the sink, dyes and beds.
 * Each test places pieces with game.place, acts on them with game.use, then reads block states,
 * outlines, results, item counts and the player's height or vehicle. The pieces stand at or beside
 * one position at height 64, so an expected height is 64 plus an offset.
 */
package com.beldalio.cosyfurniture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class FurnitureTest {
    /**
     * JUnit makes a new instance for each test, so every test starts from its own Game.
     */
    final Game game = new Game();
    final BlockPos pos = new BlockPos(0, 64, 0);

    /** The back of the tallest box of the outline, as its smallest x. */
    double backX(BlockPos at) {
        // The outline is split into boxes, and the tallest one is taken as the back. An outline
        // with no boxes throws and fails the test.
        return game.at(at).getShape(game.level, at).toAabbs().stream()
            .max((a, b) -> Double.compare(a.maxY(), b.maxY())).orElseThrow().minX();
    }

    @Test
    void placedFurnitureFacesThePlayerAndTurnsItsOutline() {
        // The player looks east, so getStateForPlacement turns FACING to the opposite side, west.
        game.place("oak_chair", pos, Direction.EAST);
        assertEquals(Direction.WEST, game.at(pos).getValue(FurnitureBlock.FACING));
        // The chair's back stands at z 12 to 14 facing north, so at x 12 to 14 facing west.
        assertEquals(0.75, backX(pos));
    }

    @Test
    void emptyHandSitsOnASeatUntilTheRiderLeavesOrTheSeatGoes() {
        game.place("oak_chair", pos, Direction.NORTH);
        assertEquals(InteractionResult.SUCCESS_SERVER, game.use(game.player, ItemStack.EMPTY, pos));
        SeatEntity seat = assertInstanceOf(SeatEntity.class, game.player.getVehicle());
        // The rider's y of 64.625 is 0.625 above the chair's base at 64.
        assertEquals(64.625, game.player.getY());

        Player other = game.player();
        // While the first player holds the seat, a second player's click gives PASS and seats
        // nobody.
        assertEquals(InteractionResult.PASS, game.use(other, ItemStack.EMPTY, pos));
        game.player.stopRiding();
        // After the rider gets off, the seat's next tick removes the seat entity.
        seat.tick();
        assertTrue(seat.isRemoved());

        other.setShiftKeyDown(true);
        // A sneaking player's empty-hand click also gives PASS.
        assertEquals(InteractionResult.PASS, game.use(other, ItemStack.EMPTY, pos));
        game.use(game.player, ItemStack.EMPTY, pos);
        // Once the first player is seated again, a further click while riding gives PASS.
        assertEquals(InteractionResult.PASS, game.use(game.player, ItemStack.EMPTY, pos));
        game.level.removeBlock(pos, false);
        // With the chair gone, the seat's next tick drops its rider.
        game.player.getVehicle().tick();
        assertFalse(game.player.isPassenger());
    }

    @Test
    void shelvesRugsPlantersAndTheUmbrellaTableAreNoSeats() {
        for (String name : new String[]{"oak_shelf", "pink_rug", "rose_planter", "umbrella_table"}) {
            game.place(name, pos, Direction.NORTH);
            // The name is passed as the failure message so a failure shows which piece failed. The
            // block is removed after each check so the next piece can take the same spot.
            assertEquals(InteractionResult.PASS, game.use(game.player, ItemStack.EMPTY, pos), name);
            assertFalse(game.player.isPassenger());
            game.level.removeBlock(pos, false);
        }
    }

    @Test
    void tablesOfTheSameBlockConnect() {
        game.place("oak_table", pos, Direction.NORTH);
        game.place("oak_table", pos.relative(Direction.EAST), Direction.NORTH);
        // The birch table is a different block, so the oak table at pos joins to the east only.
        game.place("birch_table", pos.relative(Direction.WEST), Direction.NORTH);
        assertTrue(game.at(pos).getValue(ConnectingTableBlock.EAST));
        assertTrue(game.at(pos.relative(Direction.EAST)).getValue(ConnectingTableBlock.WEST));
        assertFalse(game.at(pos).getValue(ConnectingTableBlock.WEST));
        // The top and the two legs on the unconnected west side.
        assertEquals(3, game.at(pos).getShape(game.level, pos).toAabbs().size());

        game.level.removeBlock(pos.relative(Direction.EAST), false);
        assertFalse(game.at(pos).getValue(ConnectingTableBlock.EAST));
        // With no neighbour on either side, the outline is the top plus four legs, five boxes.
        assertEquals(5, game.at(pos).getShape(game.level, pos).toAabbs().size());
    }

    @Test
    void switchablePiecesToggleLitAndTheirLight() {
        game.place("table_lamp", pos, Direction.NORTH);
        // The table lamp is placed lit and the stove unlit, so one click turns the lamp's light
        // off and the stove's on.
        assertEquals(15, game.at(pos).getLightEmission());
        game.use(game.player, ItemStack.EMPTY, pos);
        assertFalse(game.at(pos).getValue(SwitchableBlock.LIT));
        assertEquals(0, game.at(pos).getLightEmission());

        game.place("stove", pos.relative(Direction.EAST), Direction.NORTH);
        assertEquals(0, game.at(pos.relative(Direction.EAST)).getLightEmission());
        game.use(game.player, ItemStack.EMPTY, pos.relative(Direction.EAST));
        assertEquals(13, game.at(pos.relative(Direction.EAST)).getLightEmission());
    }

    @Test
    void tallPiecesPlaceAndBreakAsTwoBlocks() {
        game.place("porch_swing", pos, Direction.SOUTH);
        assertEquals(DoubleBlockHalf.UPPER, game.at(pos.above()).getValue(TallFurnitureBlock.HALF));
        // Placing while looking south gives FACING north, and the upper half copies it.
        assertEquals(Direction.NORTH, game.at(pos.above()).getValue(FurnitureBlock.FACING));
        // Sitting on the upper half seats the player on the lower one.
        game.use(game.player, ItemStack.EMPTY, pos.above());
        // The click was on the upper half at 65, yet the rider is at 64.4375, which shows the seat
        // was made on the lower half at 64.
        assertEquals(64.4375, game.player.getY());
        game.level.removeBlock(pos.above(), false);
        // Removing the upper half leaves the lower one without a partner, and updateShape turns it
        // to air.
        assertTrue(game.at(pos).isAir());

        game.place("oak_chair", pos.above(), Direction.NORTH);
        // The chair above leaves no replaceable block for the fridge's upper half, so placement
        // gives null, the place call reports FAIL, and pos stays empty.
        assertEquals(InteractionResult.FAIL, game.place("fridge", pos, Direction.NORTH));
        assertTrue(game.at(pos).isAir());
    }

    @Test
    void theFloorLampSwitchesBothHalvesAndLightsFromTheTop() {
        game.place("floor_lamp", pos, Direction.NORTH);
        assertEquals(0, game.at(pos.above()).getLightEmission());
        // Clicking the upper half also switches the lower one, yet only the upper half gives off
        // light.
        game.use(game.player, ItemStack.EMPTY, pos.above());
        assertTrue(game.at(pos).getValue(TallLampBlock.LIT));
        assertEquals(0, game.at(pos).getLightEmission());
        assertEquals(15, game.at(pos.above()).getLightEmission());
    }

    @Test
    void storageOpensAChestMenuWhoseItemsAreSavedAndLoaded() {
        game.place("oak_bedside_table", pos, Direction.NORTH);
        // The bedside table is not tall, so nothing is placed above it, and its one row gives nine
        // slots.
        assertTrue(game.at(pos.above()).isAir());
        game.use(game.player, ItemStack.EMPTY, pos);
        ChestMenu menu = assertInstanceOf(ChestMenu.class, game.player.containerMenu);
        assertEquals(9, menu.getContainer().getContainerSize());

        BlockPos wardrobe = pos.relative(Direction.EAST);
        game.place("oak_wardrobe", wardrobe, Direction.NORTH);
        // A click on the wardrobe's upper half opens the block entity of the lower half, the same
        // object.
        game.use(game.player, ItemStack.EMPTY, wardrobe.above());
        menu = (ChestMenu) game.player.containerMenu;
        assertSame(game.level.getBlockEntity(wardrobe), menu.getContainer());
        assertEquals(3, menu.getRowCount());
        // Slot 26 is the last of the 27 slots in three rows of nine.
        menu.getContainer().setItem(26, new ItemStack(Items.CARROT, 5));

        ValueOutput saved = new ValueOutput();
        ((FurnitureStorageBlockEntity) menu.getContainer()).saveWithoutMetadata(saved);
        // The new entity is built from the wardrobe's state, so it has three rows before loading,
        // and the saved items go back into the same slots.
        var loaded = new FurnitureStorageBlockEntity(wardrobe, game.at(wardrobe));
        loaded.loadWithComponents(new ValueInput(saved));
        assertTrue(loaded.getItem(26).is(Items.CARROT));
        assertEquals(5, loaded.getItem(26).getCount());
    }

    @Test
    void theSinkFillsBucketsAndBottlesAndLetsOtherItemsThrough() {
        game.place("kitchen_sink", pos, Direction.NORTH);
        game.use(game.player, new ItemStack(Items.BUCKET), pos);
        assertTrue(game.player.getItemInHand(InteractionHand.MAIN_HAND).is(Items.WATER_BUCKET));

        // One of the three bottles is filled, leaving two in hand, and the water bottle is
        // expected in inventory slot 0.
        game.use(game.player, new ItemStack(Items.GLASS_BOTTLE, 3), pos);
        assertEquals(2, game.player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        ItemStack water = game.player.getInventory().getItem(0);
        assertEquals(Potions.WATER, water.get(DataComponents.POTION_CONTENTS).potion());

        // An item the sink does not take gives PASS and stays in hand.
        assertEquals(InteractionResult.PASS, game.use(game.player, new ItemStack(Items.CARROT), pos));
        assertTrue(game.player.getItemInHand(InteractionHand.MAIN_HAND).is(Items.CARROT));
    }

    @Test
    void aDyeRepaintsBothHalvesAndTheSameColourFallsThroughToSitting() {
        game.place("colour_porch_swing", pos, Direction.NORTH);
        ItemStack dye = new ItemStack(Items.RED_DYE, 2);
        // The dye is used on the upper half, and both halves turn red while one dye of the two is
        // used.
        assertEquals(InteractionResult.SUCCESS, game.use(game.player, dye, pos.above()));
        assertEquals(DyeColor.RED, game.at(pos).getValue(Dyeable.COLOR));
        assertEquals(DyeColor.RED, game.at(pos.above()).getValue(Dyeable.COLOR));
        assertEquals(1, dye.getCount());

        game.place("colour_sofa", pos.relative(Direction.EAST), Direction.NORTH);
        ItemStack pink = new ItemStack(Items.PINK_DYE);
        // The pink dye is not used up, and the click falls through to sitting, as happens when the
        // dye matches the piece's current colour.
        game.use(game.player, pink, pos.relative(Direction.EAST));
        assertEquals(1, pink.getCount());
        assertTrue(game.player.isPassenger());
    }

    @Test
    void bedsHaveTwoPartsWithTheirOwnOutlinesAndTheColourBedDyesBoth() {
        game.place("pink_bed", pos, Direction.NORTH);
        // The bed is placed looking north, so its head lies one block north of the foot.
        BlockPos head = pos.relative(Direction.NORTH);
        assertEquals(BedPart.HEAD, game.at(head).getValue(BedBlock.PART));
        assertEquals(22 / 16.0, game.at(head).getShape(game.level, head).toAabbs().stream().mapToDouble(AABB::maxY).max().orElseThrow());
        assertEquals(13 / 16.0, game.at(pos).getShape(game.level, pos).toAabbs().stream().mapToDouble(AABB::maxY).max().orElseThrow());
        // Removing the head turns the foot to air.
        game.level.removeBlock(head, false);
        assertTrue(game.at(pos).isAir());

        game.place("colour_bed", pos, Direction.EAST);
        // The bed is placed looking east, so its head is one block east. Dyeing the foot also
        // paints the head through the bed's connected direction, and the dye click does not put
        // the player in the bed.
        game.use(game.player, new ItemStack(Items.RED_DYE), pos);
        assertEquals(DyeColor.RED, game.at(pos.relative(Direction.EAST)).getValue(Dyeable.COLOR));
        assertEquals(DyeColor.RED, game.at(pos).getValue(Dyeable.COLOR));
        assertNull(game.player.getVehicle());
    }
}
