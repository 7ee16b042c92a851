// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
    public static final GameEvent f_223707_ = new GameEvent("entity_die");
    public static final GameEvent f_157792_ = new GameEvent("block_change");
    public static final GameEvent f_157810_ = new GameEvent("entity_place");
}
