// Stand-in of net.minecraft.world.entity.EquipmentSlot (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity;

import java.util.*;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD;
}
