// Stand-in of net.minecraftforge.client.event.RenderLevelStageEvent (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;
import java.util.*;

public class RenderLevelStageEvent extends Event {
    public RenderLevelStageEvent.Stage getStage() { return null; }
    public static class Stage {
        public static final RenderLevelStageEvent.Stage AFTER_SKY = null;
    }
}
