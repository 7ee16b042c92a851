// Stand-in of net.minecraftforge.eventbus.EventBus (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.IEventBusInvokeDispatcher;
import net.minecraftforge.eventbus.api.IEventExceptionHandler;
import java.util.*;

public class EventBus implements IEventExceptionHandler, IEventBus {
    public EventBus(BusBuilderImpl busBuilder) {}
    public boolean post(Event event, IEventBusInvokeDispatcher wrapper) { return false; }
    private IEventExceptionHandler exceptionHandler;
    private boolean trackPhases;
    private volatile boolean shutdown;
    private int busID;
}
