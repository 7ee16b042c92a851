// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public record AttributeModifier(UUID id, String name, double amount, AttributeModifier.Operation operation) {
    public double m_22218_() { return amount; }
    public AttributeModifier.Operation m_22217_() { return operation; }

    public static enum Operation {
        ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL;
    }
}
