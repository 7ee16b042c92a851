// Stand-in of net.minecraft.world.item.TooltipFlag (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.item;

import java.util.*;

public interface TooltipFlag {
}
