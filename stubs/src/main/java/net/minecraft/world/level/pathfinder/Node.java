// Stand-in of net.minecraft.world.level.pathfinder.Node (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level.pathfinder;

import java.util.*;

public class Node {
}
