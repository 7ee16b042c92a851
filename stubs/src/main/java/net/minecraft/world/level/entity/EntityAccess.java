// Stand-in of net.minecraft.world.level.entity.EntityAccess (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level.entity;

import java.util.*;

public interface EntityAccess {
}
