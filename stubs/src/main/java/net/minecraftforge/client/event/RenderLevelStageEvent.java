// Stand-in of net.minecraftforge.client.event.RenderLevelStageEvent (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;
import java.util.*;

public class RenderLevelStageEvent extends Event {
    private final RenderLevelStageEvent.Stage stage;
    public RenderLevelStageEvent(RenderLevelStageEvent.Stage stage) { this.stage = stage; }
    public RenderLevelStageEvent.Stage getStage() { return stage; }
    public static class Stage {
        public static final RenderLevelStageEvent.Stage AFTER_SKY = new Stage();
        private Stage() {}
    }
}
