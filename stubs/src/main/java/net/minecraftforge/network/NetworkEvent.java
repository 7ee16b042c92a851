// Stand-in of net.minecraftforge.network.NetworkEvent (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.network;

import net.minecraftforge.eventbus.api.Event;
import java.util.*;

public class NetworkEvent extends Event {
    public static class Context {
        public java.util.concurrent.CompletableFuture<Void> enqueueWork(Runnable runnable) { return null; }
        public void setPacketHandled(boolean handled) {}
    }
}
