// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public abstract class BlockEntity {
    protected final BlockPos f_58858_;
    private boolean changed;

    protected BlockEntity(BlockPos pos) { this.f_58858_ = pos; }

    public void m_6596_() { this.changed = true; }
    public boolean changed() { return changed; }
}
