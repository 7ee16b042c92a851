// Stand-in of net.minecraftforge.common.MinecraftForge (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;
import java.util.*;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new net.minecraftforge.eventbus.EventBus();
}
