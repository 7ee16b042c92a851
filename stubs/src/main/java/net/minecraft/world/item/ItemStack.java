// Stand-in of net.minecraft.world.item.ItemStack (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.item;

import java.util.*;

public final class ItemStack {
    public static final ItemStack f_41583_ = null;
    public Item m_41720_() { return null; }
    public boolean m_41619_() { return false; }
    public void m_41774_(int amount) {}
}
