// Stand-in of net.minecraftforge.eventbus.api.IEventBus (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.eventbus.api;

import java.util.*;

public interface IEventBus {
    <T extends Event> void addListener(java.util.function.Consumer<T> consumer);
}
