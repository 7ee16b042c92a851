// Stand-in of net.minecraft.world.level.block.state.BlockState (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;
import java.util.*;

public class BlockState {
    public boolean m_60713_(Block block) { return false; }
    public Block m_60734_() { return null; }
    public boolean m_60795_() { return false; }
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return null; }
    public boolean m_204336_(TagKey<Block> tag) { return false; }
}
