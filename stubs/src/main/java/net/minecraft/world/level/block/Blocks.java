// Stand-in of net.minecraft.world.level.block.Blocks (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level.block;

import java.util.*;

public class Blocks {
    public static final Block f_50085_ = null;
}
