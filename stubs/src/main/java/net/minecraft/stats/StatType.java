// Stand-in of net.minecraft.stats.StatType (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.stats;

import java.util.*;

public class StatType<T> implements Iterable<Stat<T>> {
    public Stat<T> m_12902_(T value) { return null; }
}
