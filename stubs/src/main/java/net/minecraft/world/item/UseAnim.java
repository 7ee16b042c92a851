// Stand-in of net.minecraft.world.item.UseAnim (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.item;

import java.util.*;

public enum UseAnim {
    NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW, SPYGLASS, TOOT_HORN, BRUSH;
}
