/*
 * An EventBus subclass runs a fixed EventHandle hook before normal dispatch for five event types:
 * RenderGuiEvent.Pre, RenderLevelStageEvent, ViewportEvent.ComputeFogColor,
 * ViewportEvent.RenderFog and ItemTooltipEvent. Dispatch itself is rewritten in originalPost.
 * Because a subclass cannot reach EventBus's private shutdown, busID, trackPhases and
 * exceptionHandler fields, originalPost reads them by reflection. The hook runs before any
 * registered listener sees the event, and it runs even when the bus is shut down. The post result
 * is read from the event's cancel state after the listeners run, so a cancel set by the hook can
 * show up there.
 */
package com.dalravan.witherzilla.minecraft;

import com.dalravan.witherzilla.event.EventHandle;

import java.lang.reflect.Field;
import java.util.Objects;

import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.BusBuilderImpl;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBusInvokeDispatcher;
import net.minecraftforge.eventbus.api.IEventExceptionHandler;
import net.minecraftforge.eventbus.api.IEventListener;

public class ModEventBus extends EventBus {
    public ModEventBus(BusBuilderImpl busBuilder) {
        super(busBuilder);
    }
    @Override
    public boolean post(Event event, IEventBusInvokeDispatcher wrapper) {
        // Every post on this bus goes through postWithHooks. Because that method is static and
        // takes the bus as a parameter, it can also serve other EventBus instances.
        return postWithHooks(this,event,wrapper);
    }
    private static boolean originalPost(EventBus eventBus,Event event, IEventBusInvokeDispatcher wrapper) {
        // When shutdown reads true, nothing is dispatched and the post reports not cancelled.
        if (shutdown(eventBus)) return false;
        // If busID cannot be read, listeners are fetched for bus ID 0.
        final IEventListener[] listeners = event.getListenerList().getListeners(busID(eventBus));
        int index = 0;
        try
        {
            for (; index < listeners.length; index++)
            {
                // With trackPhases false, entries whose class is EventPriority are skipped and
                // only the other listeners are invoked.
                if (trackPhases(eventBus) || !Objects.equals(listeners[index].getClass(), EventPriority.class))
                {
                    wrapper.invoke(listeners[index], event);
                }
            }
        }
        catch (Throwable throwable)
        {
            // index still points at the listener that threw, so the handler is told which one
            // failed; afterwards the throwable is rethrown to the poster.
            handleException(eventBus,event, listeners, index, throwable);
            throw throwable;
        }
        // The result is true only for a cancelable event that ended cancelled.
        return event.isCancelable() && event.isCanceled();
    }
    public static boolean postWithHooks(EventBus bus, Event event,IEventBusInvokeDispatcher wrapper){
        // Each branch calls its EventHandle method first and then dispatches the same event
        // normally; any other type goes straight to originalPost.
        if (event instanceof RenderGuiEvent.Pre) {
            RenderGuiEvent.Pre pre = (RenderGuiEvent.Pre) event;
            EventHandle.onRenderGUI(pre);
            return originalPost(bus,pre,wrapper);
        }else if (event instanceof RenderLevelStageEvent) {
            RenderLevelStageEvent renderLevelStageEvent = (RenderLevelStageEvent) event;
            EventHandle.onRenderSky(renderLevelStageEvent);
            return originalPost(bus,renderLevelStageEvent,wrapper);
        }else if (event instanceof ViewportEvent.ComputeFogColor) {
            ViewportEvent.ComputeFogColor fogColor = (ViewportEvent.ComputeFogColor) event;
            EventHandle.onComputeFogColor(fogColor);
            return originalPost(bus,fogColor,wrapper);
        }else if (event instanceof ViewportEvent.RenderFog) {
            ViewportEvent.RenderFog renderFog = (ViewportEvent.RenderFog) event;
            EventHandle.onFogRender(renderFog);
            return originalPost(bus,renderFog,wrapper);
        }else if (event instanceof ItemTooltipEvent) {
            ItemTooltipEvent itemTooltipEvent = (ItemTooltipEvent) event;
            EventHandle.onItemTooltipEvent(itemTooltipEvent);
            return originalPost(bus,itemTooltipEvent,wrapper);
        }
        else {
            return originalPost(bus,event, wrapper);
        }
    }
    private static void handleException(EventBus eventBus,Event event, IEventListener[] listeners, int index, Throwable throwable)
    {
        try {
            // The field is looked up on every exception. If it is missing or unreadable, the
            // handler is not called, though originalPost still rethrows.
            Field field = EventBus.class.getDeclaredField("exceptionHandler");
            field.setAccessible(true);
            IEventExceptionHandler eventExceptionHandler = (IEventExceptionHandler) field.get(eventBus);
            eventExceptionHandler.handleException(eventBus, event, listeners, index, throwable);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {}
    }

    /**
     * If the field cannot be read, the result is false, which skips EventPriority entries.
     */
    private static boolean trackPhases(EventBus bus){
        try {
            Field field = EventBus.class.getDeclaredField("trackPhases");
            field.setAccessible(true);
            return field.getBoolean(bus);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            return false;
        }
    }

    /**
     * If the field cannot be read, the result is false, so the bus keeps dispatching.
     */
    private static boolean shutdown(EventBus bus){
        try {
            Field field = EventBus.class.getDeclaredField("shutdown");
            field.setAccessible(true);
            return field.getBoolean(bus);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            return false;
        }
    }

    /**
     * If the field cannot be read, the result falls back to 0.
     */
    private static int busID(EventBus bus){
        try {
            Field field = EventBus.class.getDeclaredField("busID");
            field.setAccessible(true);
            return field.getInt(bus);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            return 0;
        }
    }
}
