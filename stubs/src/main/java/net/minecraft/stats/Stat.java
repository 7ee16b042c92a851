// Stand-in of net.minecraft.stats.Stat (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.stats;

import java.util.*;

public class Stat<T> {
}
