// Stand-in of net.minecraft.world.entity.PathfinderMob (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import java.util.*;

public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }
}
