// Stand-in of net.minecraft.tags.BlockTags (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;
import java.util.*;

public final class BlockTags {
    public static final TagKey<Block> f_215822_ = null;
    public static final TagKey<Block> f_13069_ = null;
}
