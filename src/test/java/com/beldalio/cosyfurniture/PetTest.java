/*
 * Drives the mod's plushies and pets through a Game: the player places blocks and clicks them or
 * the pets, and the tests tick pets by hand before checking block states, the level's entity list,
 * logged sounds and pet state. The pet helper places a plushie, feeds it its treat and takes the
 * newest entity as the pet; seatChosen ticks a fresh teddy 200 times and reads its navigation
 * target.
 */
package com.beldalio.cosyfurniture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import org.junit.jupiter.api.Test;

class PetTest {
    /**
     * Instance fields, so JUnit's default per-method test instance gives each test its own level
     * and player.
     */
    final Game game = new Game();
    final BlockPos pos = new BlockPos(0, 64, 0);

    /** The player, looking east, places the plushie at the position and feeds it the treat. */
    CosyPet pet(String plushie, ItemStack treat, BlockPos at) {
        game.place(plushie, at, Direction.EAST);
        game.use(game.player, treat, at);
        // The pet is taken as the last entity in the level's list, so this relies on feeding
        // adding it after everything else.
        return (CosyPet) game.level.getEntities().get(game.level.getEntities().size() - 1);
    }

    CosyPet teddy(BlockPos at) {
        // Honey is the teddy's own treat; other foods only make the plushie squeak.
        return pet("teddy_bear", new ItemStack(Items.HONEY_BOTTLE), at);
    }

    InteractionResult click(Player who, ItemStack stack, CosyPet pet) {
        who.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // Goes through the player's entity interaction, not the block use that Game.use performs.
        return who.interactOn(pet, InteractionHand.MAIN_HAND);
    }

    /** Where a new teddy heads once its furniture goal has waited out its first 200 ticks. */
    BlockPos seatChosen(BlockPos at) {
        CosyPet pet = teddy(at);
        for (int i = 0; i < 200; i++) pet.tick();
        // Null when the goal picked nothing, which several seat tests expect.
        return pet.getNavigation().getTargetPos();
    }

    @Test
    void plushieSqueaksAndItsOwnTreatBringsItToLife() {
        game.place("teddy_bear", pos, Direction.EAST);
        ItemStack carrot = new ItemStack(Items.CARROT);
        // A food other than the teddy's treat still succeeds but only plays the chime, leaving the
        // carrot unspent.
        assertEquals(InteractionResult.SUCCESS, game.use(game.player, carrot, pos));
        assertEquals(1, carrot.getCount());
        assertEquals(SoundEvents.AMETHYST_BLOCK_CHIME, game.level.sounds.get(0));

        ItemStack honey = new ItemStack(Items.HONEY_BOTTLE);
        game.use(game.player, honey, pos);
        assertTrue(game.at(pos).isAir());
        assertTrue(honey.isEmpty());
        // Index 1 because the player was added to the level first; the player looked east, so the
        // pet faces west, back towards them.
        CosyPet pet = assertInstanceOf(CosyPet.class, game.level.getEntities().get(1));
        assertTrue(pet.isOwnedBy(game.player));
        assertEquals(Direction.WEST.toYRot(), pet.getYRot());
    }

    @Test
    void rightClickFeedsDyesPleasesStrangersTogglesSittingAndPicksUp() {
        CosyPet pet = teddy(pos);
        ItemStack honey = new ItemStack(Items.HONEY_BOTTLE);
        click(game.player, honey, pet);
        assertTrue(pet.isInLove());
        assertTrue(honey.isEmpty());
        click(game.player, new ItemStack(Items.RED_DYE), pet);
        assertEquals(14, pet.coat());

        Player stranger = game.player();
        // A stranger's dye and a second red dye on an already red coat both pass; a stranger's
        // empty hand succeeds but leaves sitting untouched, while the owner's empty hand makes the
        // pet sit.
        assertEquals(InteractionResult.PASS, click(stranger, new ItemStack(Items.PINK_DYE), pet));
        assertEquals(InteractionResult.PASS, click(game.player, new ItemStack(Items.RED_DYE), pet));
        assertEquals(InteractionResult.SUCCESS, click(stranger, ItemStack.EMPTY, pet));
        assertFalse(pet.isOrderedToSit());
        click(game.player, ItemStack.EMPTY, pet);
        assertTrue(pet.isOrderedToSit() && pet.isInSittingPose());

        // Sneaking with an empty hand picks the pet up: it is removed and its plushie lands in the
        // first inventory slot.
        game.player.setShiftKeyDown(true);
        click(game.player, ItemStack.EMPTY, pet);
        assertTrue(pet.isRemoved());
        assertTrue(game.player.getInventory().getItem(0).is(Game.block("teddy_bear").asItem()));
    }

    @Test
    void aSneakingOwnerWithAFullInventoryDropsThePlushie() {
        CosyPet pet = teddy(pos);
        // These 36 additions are meant to leave no slot for the plushie, which then drops as an
        // item entity.
        for (int i = 0; i < 36; i++) game.player.addItem(new ItemStack(Items.CARROT));
        game.player.setShiftKeyDown(true);
        click(game.player, ItemStack.EMPTY, pet);
        ItemEntity dropped = assertInstanceOf(ItemEntity.class, game.level.getEntities().get(1));
        assertTrue(dropped.getItem().is(Game.block("teddy_bear").asItem()));
    }

    @Test
    void tamePetsOfOneKindBreedATamedBabyWithAParentsCoat() {
        CosyPet mother = teddy(pos), father = teddy(pos.offset(2, 0, 0));
        // Both parents get sweet berries and red dye, so they can mate and the baby's coat is 14
        // whichever parent it copies.
        for (CosyPet parent : new CosyPet[]{mother, father}) {
            click(game.player, new ItemStack(Items.SWEET_BERRIES), parent);
            click(game.player, new ItemStack(Items.RED_DYE), parent);
        }
        assertTrue(mother.canMate(father));
        CosyPet baby = (CosyPet) mother.getBreedOffspring(game.level, father);
        assertTrue(baby.isTame() && baby.isOwnedBy(game.player));
        assertEquals(14, baby.coat());

        CosyPet kitty = pet("kitty_plush", new ItemStack(Items.COD), pos.offset(-2, 0, 0));
        kitty.setInLove(game.player);
        // A kitty in love is of another kind, and a freshly created teddy is untamed; neither can
        // mate with the tame mother.
        assertFalse(mother.canMate(kitty));
        CosyPet wild = CosyPet.Kind.TEDDY.type.create(game.level, EntitySpawnReason.BREEDING);
        wild.setInLove(game.player);
        assertFalse(mother.canMate(wild));
    }

    @Test
    void petsTakeNoHarmNeverDespawnShowTheirNamesAndKeepTheirCoat() {
        CosyPet pet = teddy(pos);
        // Ordinary damage is refused; only a source tagged to bypass invulnerability gets through.
        assertFalse(pet.hurtServer(game.level, new DamageSource(), 5));
        assertTrue(pet.hurtServer(game.level, new DamageSource(DamageTypeTags.BYPASSES_INVULNERABILITY), 5));
        // Even with the player 1000 blocks away, the despawn check leaves the pet in place.
        game.player.setPos(1000, 64, 0);
        pet.checkDespawn();
        assertFalse(pet.isRemoved());
        pet.setCustomName(Component.translatable("Bear"));
        pet.tick();
        assertTrue(pet.isCustomNameVisible());

        click(game.player, new ItemStack(Items.RED_DYE), pet);
        ValueOutput saved = new ValueOutput();
        // A save and load round trip must carry the coat and owner over to a new entity.
        pet.saveWithoutId(saved);
        CosyPet loaded = CosyPet.Kind.TEDDY.type.create(game.level, EntitySpawnReason.BREEDING);
        loaded.load(new ValueInput(saved));
        assertEquals(14, loaded.coat());
        assertTrue(loaded.isOwnedBy(game.player));
    }

    @Test
    void petWalksToAFreeChairSitsAndStandsWhenTheChairGoes() {
        BlockPos chair = pos.offset(2, 0, 0);
        game.place("oak_chair", chair, Direction.NORTH);
        // The chair stands two blocks east; the goal targets the block above it.
        assertEquals(chair.above(), seatChosen(pos));
        CosyPet pet = (CosyPet) game.level.getEntities().get(1);
        // Set 1.5 blocks east of the chair's corner, the pet sits on the next tick at 0.625 above
        // the chair's base, and stands again once the chair is removed.
        pet.setPos(chair.getX() + 1.5, chair.getY(), chair.getZ());
        pet.tick();
        assertTrue(pet.isInSittingPose());
        assertEquals(chair.getY() + 0.625, pet.getY());
        game.level.removeBlock(chair, false);
        pet.tick();
        assertFalse(pet.isInSittingPose());
    }

    @Test
    void takenSeatsOccupiedBedsAndUpperHalvesAreNoTargets() {
        game.place("oak_chair", pos.offset(2, 0, 0), Direction.NORTH);
        // The player's empty-hand use on the chair takes that seat, so no target is chosen.
        game.use(game.player, ItemStack.EMPTY, pos.offset(2, 0, 0));
        assertNull(seatChosen(pos));

        // The bed and swing cases sit 20 and 40 blocks along z to keep each apart from furniture
        // placed before it.
        BlockPos bed = pos.offset(0, 0, 20), foot = bed.offset(2, 0, 0);
        game.place("pink_bed", foot, Direction.NORTH);
        // An occupied bed is no target; once freed, the teddy heads one block above the bed's
        // level.
        game.level.setBlock(foot, game.at(foot).setValue(BedBlock.OCCUPIED, true), 3);
        assertNull(seatChosen(bed));
        game.level.setBlock(foot, game.at(foot).setValue(BedBlock.OCCUPIED, false), 3);
        assertEquals(bed.getY() + 1, seatChosen(bed).getY());

        BlockPos swing = pos.offset(0, 0, 40);
        // The swing is placed three blocks down and two east, and no seat is chosen for a teddy at
        // swing.
        game.place("porch_swing", swing.offset(2, -3, 0), Direction.NORTH);
        assertNull(seatChosen(swing));
    }
}
