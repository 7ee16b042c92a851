// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public boolean m_60713_(Block block) { return this.block == block; }
    public Block m_60734_() { return block; }
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    /** A full cube for solid blocks, nothing for air and liquids. */
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return m_60795_() || block instanceof LiquidBlock ? VoxelShape.EMPTY : VoxelShape.BLOCK; }
    public boolean m_204336_(TagKey<Block> tag) { return false; }
}
