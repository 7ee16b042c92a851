// Stand-in of net.minecraft.world.item.crafting.Ingredient (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.Predicate;

public class Ingredient implements Predicate<ItemStack> {
    public static Ingredient m_151265_() { return new Ingredient(); }
    public boolean test(ItemStack stack) { return false; }
}
