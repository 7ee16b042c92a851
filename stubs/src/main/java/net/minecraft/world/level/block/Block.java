// Stand-in of net.minecraft.world.level.block.Block (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level.block;

import java.util.*;

public class Block {
}
