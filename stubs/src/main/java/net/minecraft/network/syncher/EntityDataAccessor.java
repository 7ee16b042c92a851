// Stand-in of net.minecraft.network.syncher.EntityDataAccessor (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.network.syncher;

import java.util.*;

public class EntityDataAccessor<T> {
}
