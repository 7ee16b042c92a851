// Stand-in of net.minecraft.core.Direction (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.core;

import java.util.*;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;
}
