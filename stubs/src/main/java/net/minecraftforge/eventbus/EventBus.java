// Stand-in of Forge's EventBus (not available here): only what witherzilla and the host use.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.IEventBusInvokeDispatcher;
import net.minecraftforge.eventbus.api.IEventExceptionHandler;
import net.minecraftforge.eventbus.api.IEventListener;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventExceptionHandler, IEventBus {
    private static final AtomicInteger MAX_ID = new AtomicInteger();
    private final IEventExceptionHandler exceptionHandler;
    private final boolean trackPhases;
    private volatile boolean shutdown;
    private final int busID = MAX_ID.getAndIncrement();

    public EventBus(BusBuilderImpl busBuilder) {
        this.exceptionHandler = busBuilder.exceptionHandler != null ? busBuilder.exceptionHandler : this;
        this.trackPhases = busBuilder.trackPhases;
        this.shutdown = busBuilder.startShutdown;
    }

    public EventBus() { this(new BusBuilderImpl()); }

    public <T extends Event> void addListener(Consumer<T> consumer) { addListener(EventPriority.NORMAL, eventType(consumer), consumer); }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, Class<T> type, Consumer<T> consumer) {
        ListenerList.of(type).register(busID, priority, event -> {
            if (!event.isCanceled()) consumer.accept((T) event);
        });
    }

    /** Registers the static (for a Class) or instance @SubscribeEvent methods of target. */
    @SuppressWarnings("unchecked")
    public void register(Object target) {
        Class<?> owner = target instanceof Class<?> c ? c : target.getClass();
        for (Method method : owner.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != target instanceof Class<?>) continue;
            method.setAccessible(true);
            Object instance = target instanceof Class<?> ? null : target;
            ListenerList.of((Class<? extends Event>) method.getParameterTypes()[0]).register(busID, subscribe.priority(), event -> {
                if (subscribe.receiveCanceled() || !event.isCanceled()) {
                    try {
                        method.invoke(instance, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                    }
                }
            });
        }
    }

    public boolean post(Event event) { return post(event, IEventListener::invoke); }

    public boolean post(Event event, IEventBusInvokeDispatcher wrapper) {
        if (shutdown) return false;
        IEventListener[] listeners = event.getListenerList().getListeners(busID);
        int index = 0;
        try {
            for (; index < listeners.length; index++) {
                if (trackPhases || listeners[index].getClass() != EventPriority.class) wrapper.invoke(listeners[index], event);
            }
        } catch (Throwable throwable) {
            exceptionHandler.handleException(this, event, listeners, index, throwable);
            throw throwable;
        }
        return event.isCancelable() && event.isCanceled();
    }

    public void handleException(IEventBus bus, Event event, IEventListener[] listeners, int index, Throwable throwable) {
        System.err.println("Exception caught during firing event " + event + " at listener " + index + ": " + throwable);
    }

    /**
     * The event type of a listener lambda: its erased accept(Object) casts to the event class first, so a plain
     * Object is refused with a ClassCastException that names that class (Forge reads it from the lambda instead).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Event> Class<T> eventType(Consumer<T> consumer) {
        try {
            ((Consumer<Object>) (Consumer<?>) consumer).accept(new Object());
        } catch (ClassCastException e) {
            String message = e.getMessage();
            int start = message.indexOf("cannot be cast to class ") + "cannot be cast to class ".length();
            int end = message.indexOf(' ', start);
            try {
                return (Class<T>) Class.forName(message.substring(start, end < 0 ? message.length() : end), false, consumer.getClass().getClassLoader());
            } catch (ClassNotFoundException notFound) {
                throw new IllegalArgumentException("Unknown event type of " + consumer, notFound);
            }
        }
        throw new IllegalArgumentException("Listener accepts any object: " + consumer);
    }
}
