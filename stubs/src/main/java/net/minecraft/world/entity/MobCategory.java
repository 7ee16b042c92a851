// Stand-in of Minecraft's MobCategory (not available here): only what witherzilla uses.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, MISC
}
