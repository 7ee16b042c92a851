// Stand-in of net.minecraft.world.level.block.entity.BlockEntity (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level.block.entity;

import java.util.*;

public abstract class BlockEntity {
    public void m_6596_() {}
}
