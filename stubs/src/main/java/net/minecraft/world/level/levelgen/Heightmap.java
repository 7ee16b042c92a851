// Stand-in of net.minecraft.world.level.levelgen.Heightmap (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level.levelgen;

import java.util.*;

public class Heightmap {
    public static enum Types {
        WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR_WG, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES;
    }
}
