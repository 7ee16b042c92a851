// Stand-in of net.minecraft.world.entity.MobSpawnType (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity;

import java.util.*;

public enum MobSpawnType {
    SPAWN_EGG, COMMAND;
}
