// Stand-in of net.minecraft.stats.Stats (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.stats;

import net.minecraft.world.item.Item;
import java.util.*;

public class Stats {
    public static final StatType<Item> f_12982_ = null;
}
