// Stands in for Fabric API's FabricDefaultAttributeRegistry: the attributes of each living entity type.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public final class FabricDefaultAttributeRegistry {
    private static final Map<EntityType<?>, AttributeSupplier.Builder> ATTRIBUTES = new HashMap<>();

    public static void register(EntityType<? extends LivingEntity> type, AttributeSupplier.Builder attributes) {
        ATTRIBUTES.put(type, attributes);
    }

    public static AttributeSupplier.Builder get(EntityType<?> type) {
        return ATTRIBUTES.get(type);
    }
}
