/*
 * A tameable pet mob in three kinds, each tied to a plushie block, and all of its behaviour. Kind
 * holds each kind's fixed traits plus the EntityType that registerAll fills in, so registerAll
 * must run before any pet is created or bred. A synced, saved coat number records the last dye
 * applied. mobInteract chooses what a right-click does in a fixed order: treat, dye, other item,
 * stranger, sneaking owner, then the sit toggle. Most effects run only on the server, while the
 * client gets the same result code back.
 */
package com.beldalio.cosyfurniture;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * A tameable companion pet tied to a plushie block. Each {@link Kind}
 * encodes the per-species traits: size, voice and treats.
 */
public class CosyPet extends TamableAnimal {

    /** The pet species. */
    public enum Kind {
        /**
         * Each constant lists its entity id, its plushie id, hitbox width and height, idle sound,
         * and one or more treat items as the trailing varargs.
         */
        TEDDY("pet_teddy", "teddy_bear", 0.6f, 0.9f, SoundEvents.POLAR_BEAR_AMBIENT_BABY, Items.HONEY_BOTTLE, Items.SWEET_BERRIES),
        BUNNY("pet_bunny", "bunny_plush", 0.45f, 0.7f, SoundEvents.RABBIT_AMBIENT, Items.CARROT),
        KITTY("pet_kitty", "kitty_plush", 0.5f, 0.7f, SoundEvents.OCELOT_AMBIENT, Items.COD, Items.SALMON);

        public final String id;          // entity id
        public final String plushie;     // matching plushie block id
        final float width, height;       // hitbox
        final SoundEvent sound;          // idle voice
        final Item[] treats;             // taming and breeding food

        /**
         * Stays null until registerAll stores the registered type here; getBreedOffspring reads it
         * to create babies.
         */
        public EntityType<CosyPet> type;

        Kind(String id, String plushie, float w, float h, SoundEvent sound, Item... treats) {
            this.id = id;
            this.plushie = plushie;
            this.width = w;
            this.height = h;
            this.sound = sound;
            this.treats = treats;
        }

        /**
         * Linear scan over the few treats; an empty stack matches none of them.
         */
        public boolean isTreat(ItemStack stack) {
            for (Item treat : treats) if (stack.is(treat)) return true;
            return false;
        }

        /**
         * Matches the block by identity against the entry CosyFurniture.BLOCKS holds under each
         * kind's plushie id, and returns null when no kind matches, so callers must check for
         * null.
         */
        public static Kind forPlushie(Block block) {
            for (Kind k : values()) {
                if (CosyFurniture.BLOCKS.get(k.plushie) == block) return k;
            }
            return null;
        }
    }

    /**
     * Holds the coat as a dye id. It is -1 when no dye has been applied, so any dye counts as a
     * change on an undyed pet.
     */
    private static final EntityDataAccessor<Integer> COAT =
            SynchedEntityData.defineId(CosyPet.class, EntityDataSerializers.INT);

    private final Kind kind;

    public CosyPet(EntityType<? extends CosyPet> type, Level level, Kind kind) {
        super(type, level);
        this.kind = kind;
    }

    public Kind kind() {
        return kind;
    }

    public int coat() {
        return entityData.get(COAT);
    }

    public void setCoat(int coat) {
        entityData.set(COAT, coat);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // The default -1 is not a dye id, so it never equals a dye in the check in mobInteract.
        builder.define(COAT, -1);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        output.putInt("Coat", coat());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // Older saves without a "Coat" key load as -1, the same as a new pet.
        setCoat(input.getIntOr("Coat", -1));
    }

    /** Registers the entity types and their attributes. */
    static void registerAll() {
        // The lambda captures the loop's kind, so each registered type builds pets of its own
        // kind. For example, pet_bunny gets a 0.45 by 0.7 hitbox and carrot treats. All kinds
        // share 10 health and 0.3 speed.
        for (Kind kind : Kind.values()) {
            ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, CosyFurniture.id(kind.id));
            kind.type = Registry.register(BuiltInRegistries.ENTITY_TYPE, key,
                    EntityType.Builder.<CosyPet>of((type, level) -> new CosyPet(type, level, kind), MobCategory.CREATURE)
                            .sized(kind.width, kind.height).clientTrackingRange(10).build(key));
            FabricDefaultAttributeRegistry.register(kind.type,
                    Animal.createAnimalAttributes()
                            .add(Attributes.MAX_HEALTH, 10.0D)
                            .add(Attributes.MOVEMENT_SPEED, 0.3D));
        }
    }

    @Override
    protected void registerGoals() {
        // Lower numbers take precedence in the goal selector. So tempting, parent- and
        // owner-following can override the furniture goal at 6 when their flags clash, while it in
        // turn overrides strolling and looking around.
        goalSelector.addGoal(0, new FloatGoal(this));
        goalSelector.addGoal(1, new SitWhenOrderedToGoal(this));
        goalSelector.addGoal(2, new BreedGoal(this, 1.0D));
        goalSelector.addGoal(3, new TemptGoal(this, 1.1D, this::isFood, false));
        goalSelector.addGoal(4, new FollowParentGoal(this, 1.1D));
        goalSelector.addGoal(5, new FollowOwnerGoal(this, 1.1D, 6.0F, 2.0F));
        // now and then sit on nearby furniture
        goalSelector.addGoal(6, new SitOnFurnitureGoal(this));
        goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        goalSelector.addGoal(9, new RandomLookAroundGoal(this));
    }

    public boolean isFood(ItemStack stack) {
        return kind.isTreat(stack);
    }

    @Override
    public boolean canMate(Animal other) {
        // Both pets must be the same kind and both tamed, so for example a teddy and a kitty never
        // breed, and neither does a wild pet.
        return other instanceof CosyPet pet && pet.kind == kind && pet.isTame() && isTame() && super.canMate(other);
    }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // The type's create call can return null, so every later step is guarded.
        CosyPet baby = kind.type.create(level, EntitySpawnReason.BREEDING);
        // The baby takes the owner of the parent this is called on, not the partner's, and is
        // tamed at once.
        if (baby != null && getOwnerReference() != null) {
            baby.setOwnerReference(getOwnerReference());
            baby.setTame(true, true);
        }
        if (baby != null && partner instanceof CosyPet pet) {
            // the baby takes either parent's coat
            baby.setCoat(level.getRandom().nextBoolean() ? coat() : pet.coat());
        }
        return baby;
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Treats come first, so a treat is never read as a dye or an empty-hand click. The
        // inherited Animal handling decides breeding and feeding, and the click still reports
        // SUCCESS even when it did not consume.
        if (isFood(stack)) {
            InteractionResult fed = super.mobInteract(player, hand);
            if (level() instanceof ServerLevel server) {
                puff(server, ParticleTypes.HEART, 3);
                server.playSound(null, blockPosition(), SoundEvents.GENERIC_EAT.value(),
                        SoundSource.NEUTRAL, 0.6F, 1.2F);
            }
            return fed.consumesAction() ? fed : InteractionResult.SUCCESS;
        }
        DyeColor dye = stack.get(DataComponents.DYE);
        // Only the owner can dye, and only to a different colour. Re-applying the current colour
        // skips this branch and, as the dye is a non-empty stack, ends in PASS.
        if (dye != null && isOwnedBy(player) && coat() != dye.getId()) {
            if (level() instanceof ServerLevel server) {
                // The coat change and item use happen on the server only, and the synced COAT
                // value then reaches clients.
                setCoat(dye.getId());
                stack.consume(1, player);
                puff(server, ParticleTypes.HAPPY_VILLAGER, 8);
                server.playSound(null, blockPosition(), SoundEvents.DYE_USE, SoundSource.NEUTRAL, 1F, 1F);
            }
            return InteractionResult.SUCCESS;
        }
        // Any other held item passes, so the item's own use can run.
        if (!stack.isEmpty()) return InteractionResult.PASS;
        if (!isOwnedBy(player)) {
            // strangers just get a puff of hearts
            if (level() instanceof ServerLevel server) puff(server, ParticleTypes.HEART, 2);
            return InteractionResult.SUCCESS;
        }
        if (player.isShiftKeyDown()) {
            // turn the pet back into its plushie
            if (level() instanceof ServerLevel server) {
                ItemStack plushie = new ItemStack(CosyFurniture.BLOCKS.get(kind.plushie));
                // If the inventory has no room, the plushie is dropped at the pet instead of being
                // lost. The pet is then discarded, so it leaves the world rather than dying.
                if (!player.addItem(plushie)) spawnAtLocation(server, plushie);
                puff(server, ParticleTypes.POOF, 8);
                server.playSound(null, blockPosition(), SoundEvents.ITEM_PICKUP, SoundSource.NEUTRAL, 0.7F, 1F);
                discard();
            }
            return InteractionResult.SUCCESS;
        }
        if (level() instanceof ServerLevel server) {
            // Toggles sitting. Stopping the navigation and jumping makes a pet told to sit freeze
            // at once instead of finishing its path.
            boolean sit = !isOrderedToSit();
            setOrderedToSit(sit);
            setInSittingPose(sit);
            getNavigation().stop();
            jumping = false;
            puff(server, ParticleTypes.HEART, 1);
            server.playSound(null, blockPosition(), kind.sound, SoundSource.NEUTRAL, 0.6F, getVoicePitch());
        }
        return InteractionResult.SUCCESS;
    }

    void puff(ServerLevel level, ParticleOptions particle, int count) {
        // Particles rise from 80% of the hitbox height. For a kitty 0.7 tall that is 0.56 above
        // its feet, spread 0.25 and 0.2 and 0.25 on the x, y and z axes with zero speed.
        level.sendParticles(particle, getX(), getY() + getBbHeight() * 0.8, getZ(), count, 0.25, 0.2, 0.25, 0.0);
    }

    @Override
    public void tick() {
        super.tick();
        // keep custom names visible
        if (!level().isClientSide() && hasCustomName() && !isCustomNameVisible()) {
            setCustomNameVisible(true);
        }
    }

    @Override
    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
        // immune to everything except damage that bypasses invulnerability
        return !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY);
    }

    @Override
    public boolean removeWhenFarAway(double distance) {
        return false; // never despawns
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return kind.sound;
    }

    @Override
    public int getAmbientSoundInterval() {
        // Raises the base wait between idle sounds to 400 ticks, about 20 seconds.
        return 400;
    }
}
