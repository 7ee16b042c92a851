// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.world.level.storage;

public record LevelResource(String id) {
    public static final LevelResource f_78182_ = new LevelResource(".");
}
