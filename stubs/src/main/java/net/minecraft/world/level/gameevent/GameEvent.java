// Stand-in of net.minecraft.world.level.gameevent.GameEvent (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level.gameevent;

import java.util.*;

public class GameEvent {
    public static final GameEvent f_223707_ = null;
    public static final GameEvent f_157792_ = null;
    public static final GameEvent f_157810_ = null;
}
