// Stand-in of net.minecraft.world.phys.BlockHitResult (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import java.util.*;

public class BlockHitResult extends HitResult {
    public BlockPos m_82425_() { return null; }
    public Direction m_82434_() { return null; }
}
