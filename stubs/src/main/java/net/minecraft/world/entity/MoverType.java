// Stand-in of net.minecraft.world.entity.MoverType (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity;

import java.util.*;

public enum MoverType {
    SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER;
}
