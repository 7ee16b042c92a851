// Stand-in of net.minecraft.world.entity.ai.attributes.AttributeSupplier (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    public static class Builder {
        public AttributeSupplier.Builder m_22268_(Attribute attribute, double baseValue) { return null; }
    }
}
