// Stand-in of net.minecraft.nbt.CompoundTag (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    public void m_128379_(String key, boolean value) {}
    public void m_128405_(String key, int value) {}
    public int m_128451_(String key) { return 0; }
    public boolean m_128471_(String key) { return false; }
    public void m_128473_(String key) {}
}
