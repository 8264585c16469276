// Stands in for the game's AttributeSupplier: an entity type's attribute values.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public final class AttributeSupplier {
    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();

        public Builder add(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public double getValue(Attribute attribute) {
            // An unset attribute gives its default here, whereas the game's AttributeSupplier
            // throws for a missing one.
            return values.getOrDefault(attribute, attribute.defaultValue());
        }
    }
}
