// Stand-in of Forge's EventBus API (not available here): only what witherzilla uses.
package net.minecraftforge.eventbus.api;

public enum EventPriority implements IEventListener {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST;

    public void invoke(Event event) {}
}
