// Stand-in of Forge's EventBus (not available here): only what witherzilla and the host use.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.IEventExceptionHandler;

public final class BusBuilderImpl {
    IEventExceptionHandler exceptionHandler;
    boolean trackPhases = true;
    boolean startShutdown = false;
}
