// Stand-in of Forge's EventBus (not available here): only what witherzilla and the host use.
package net.minecraftforge.eventbus.api;

import net.minecraftforge.eventbus.ListenerList;

public class Event {
    private boolean canceled;

    public ListenerList getListenerList() { return ListenerList.of(getClass()); }

    public boolean isCancelable() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            if (c.isAnnotationPresent(Cancelable.class)) return true;
        }
        return false;
    }

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Attempted to cancel an uncancelable event " + getClass().getName());
        this.canceled = cancel;
    }
}
