// Stand-in of Forge's EventBus (not available here): only what witherzilla and the host use.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventListener;

public class ListenerList {
    private static final Map<Class<?>, ListenerList> LISTS = new ConcurrentHashMap<>();
    private final ListenerList parent;
    private final Map<Integer, Map<EventPriority, List<IEventListener>>> byBus = new ConcurrentHashMap<>();

    private ListenerList(Class<?> eventClass) {
        Class<?> superclass = eventClass.getSuperclass();
        this.parent = superclass != null && Event.class.isAssignableFrom(superclass) ? of(superclass) : null;
    }

    public static ListenerList of(Class<?> eventClass) {
        ListenerList list = LISTS.get(eventClass);
        if (list == null) {
            list = new ListenerList(eventClass);
            LISTS.putIfAbsent(eventClass, list);
        }
        return LISTS.get(eventClass);
    }

    void register(int busID, EventPriority priority, IEventListener listener) {
        byBus.computeIfAbsent(busID, id -> new EnumMap<>(EventPriority.class)).computeIfAbsent(priority, p -> new CopyOnWriteArrayList<>()).add(listener);
    }

    private void collect(int busID, EventPriority priority, List<IEventListener> into) {
        if (parent != null) parent.collect(busID, priority, into);
        into.addAll(byBus.getOrDefault(busID, Map.of()).getOrDefault(priority, List.of()));
    }

    /** Each priority's phase marker, then its listeners, the event's own class after its superclasses'. */
    public IEventListener[] getListeners(int busID) {
        List<IEventListener> all = new ArrayList<>();
        for (EventPriority priority : EventPriority.values()) {
            all.add(priority);
            collect(busID, priority, all);
        }
        return all.toArray(new IEventListener[0]);
    }
}
