// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) { this.values = Map.copyOf(values); }

    public boolean m_22258_(Attribute attribute) { return values.containsKey(attribute); }

    public double m_22245_(Attribute attribute) {
        Double value = values.get(attribute);
        if (value == null) throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
        return value;
    }

    public static AttributeSupplier.Builder m_22244_() { return new Builder(); }

    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();

        public AttributeSupplier.Builder m_22266_(Attribute attribute) { return m_22268_(attribute, attribute.m_22082_()); }
        public AttributeSupplier.Builder m_22268_(Attribute attribute, double baseValue) { values.put(attribute, baseValue); return this; }
        public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
    }
}
