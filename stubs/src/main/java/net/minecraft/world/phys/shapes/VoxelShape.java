// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.world.phys.shapes;

public abstract class VoxelShape {
    public static final VoxelShape EMPTY = new VoxelShape() {};
    public static final VoxelShape BLOCK = new VoxelShape() {};

    public boolean m_83281_() { return this == EMPTY; }
}
