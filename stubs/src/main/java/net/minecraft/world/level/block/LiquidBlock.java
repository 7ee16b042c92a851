// Stand-in of net.minecraft.world.level.block.LiquidBlock (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level.block;

import java.util.*;

public class LiquidBlock extends Block {
}
