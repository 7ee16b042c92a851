// Stand-in of net.minecraftforge.eventbus.api.IEventBusInvokeDispatcher (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.eventbus.api;

import java.util.*;

public interface IEventBusInvokeDispatcher {
    void invoke(IEventListener listener, Event event);
}
