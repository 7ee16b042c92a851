// Stand-in of net.minecraft.world.item.TieredItem (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.item;

import java.util.*;

public class TieredItem extends Item {
    public TieredItem(Tier tier, Item.Properties properties) { super(properties); }
}
