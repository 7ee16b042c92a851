// Stand-in of net.minecraft.world.level.ServerLevelAccessor (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level;

import java.util.*;

public interface ServerLevelAccessor {
}
