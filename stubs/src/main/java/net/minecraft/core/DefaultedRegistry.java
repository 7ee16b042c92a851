// Stand-in of net.minecraft.core.DefaultedRegistry (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.core;

import java.util.*;

public interface DefaultedRegistry<T> extends Registry<T> {
}
