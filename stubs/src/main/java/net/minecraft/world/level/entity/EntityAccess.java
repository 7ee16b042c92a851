// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.world.level.entity;

public interface EntityAccess {
}
