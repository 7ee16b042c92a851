// Stand-in of net.minecraft.world.item.Rarity (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.item;

import java.util.*;

public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC;
}
