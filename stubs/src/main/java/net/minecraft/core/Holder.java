// Stand-in of net.minecraft.core.Holder (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.core;

import java.util.*;

public interface Holder<T> {
}
