// Stands in for the game's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public final class SoundEvents {
    public static final SoundEvent AMETHYST_BLOCK_CHIME = new SoundEvent("block.amethyst_block.chime");
    public static final SoundEvent RABBIT_AMBIENT = new SoundEvent("entity.rabbit.ambient");
    public static final SoundEvent BUCKET_FILL = new SoundEvent("item.bucket.fill");
    public static final SoundEvent BOTTLE_FILL = new SoundEvent("item.bottle.fill");
    public static final SoundEvent DYE_USE = new SoundEvent("item.dye.use");
    public static final SoundEvent POLAR_BEAR_AMBIENT_BABY = new SoundEvent("entity.polar_bear.ambient_baby");
    public static final SoundEvent OCELOT_AMBIENT = new SoundEvent("entity.ocelot.ambient");
    public static final SoundEvent ITEM_PICKUP = new SoundEvent("entity.item.pickup");
    public static final SoundEvent LEVER_CLICK = new SoundEvent("block.lever.click");
    /**
     * Each value() call builds a new record, equal by name, where the game's holder gives one
     * registered instance.
     */
    public static final Holder<SoundEvent> GENERIC_EAT = () -> new SoundEvent("entity.generic.eat");
}
