// Stand-in of Forge's RegisterEvent (not available here): only what witherzilla and the host use.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

// fired by the loader on the mod bus, once for each registry
public class RegisterEvent extends Event {
    private final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) { this.registry = registry; }

    public IForgeRegistry<?> getForgeRegistry() { return registry; }
}
