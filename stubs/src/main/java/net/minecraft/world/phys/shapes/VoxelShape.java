// Stand-in of net.minecraft.world.phys.shapes.VoxelShape (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.phys.shapes;

import java.util.*;

public abstract class VoxelShape {
    public boolean m_83281_() { return false; }
}
