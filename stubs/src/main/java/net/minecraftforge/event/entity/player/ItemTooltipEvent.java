// Stand-in of net.minecraftforge.event.entity.player.ItemTooltipEvent (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import java.util.*;

public class ItemTooltipEvent {
    public ItemStack getItemStack() { return null; }
    public java.util.List<Component> getToolTip() { return null; }
}
