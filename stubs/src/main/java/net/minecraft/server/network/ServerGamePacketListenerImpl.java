// Stand-in of Minecraft's ServerGamePacketListenerImpl (not available here): a player's connection in the integrated game.
package net.minecraft.server.network;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
    private final Consumer<Packet<?>> toClient;
    private final Consumer<Component> onDisconnect;

    public ServerGamePacketListenerImpl(Consumer<Packet<?>> toClient, Consumer<Component> onDisconnect) {
        this.toClient = toClient;
        this.onDisconnect = onDisconnect;
    }

    public void m_9829_(Packet<?> packet) { toClient.accept(packet); }
    private volatile Component disconnectReason;

    /** Closes the connection with reason; the server handles the disconnect on its next tick. */
    public void m_9942_(Component reason) { this.disconnectReason = reason; }
    public void tick() {
        Component reason = disconnectReason;
        disconnectReason = null;
        if (reason != null) onDisconnect.accept(reason);
    }
}
