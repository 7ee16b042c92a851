// Stand-in of net.minecraftforge.eventbus.api.EventPriority (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.eventbus.api;

import java.util.*;

public enum EventPriority implements IEventListener {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST;
}
