// Stand-in of net.minecraft.core.BlockPos (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.core;

import java.util.*;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {}
    public static final BlockPos f_121853_ = null;
    public BlockPos m_121945_(Direction dir) { return null; }
    public static BlockPos m_274561_(double x, double y, double z) { return null; }
    public BlockPos m_7918_(int dx, int dy, int dz) { return null; }
}
