// Stand-in of net.minecraft.world.entity.ai.attributes.AttributeModifier (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeModifier {
    public AttributeModifier(java.util.UUID id, String name, double amount, AttributeModifier.Operation operation) {}
    public static enum Operation {
        ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL;
    }
}
