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
    public void m_9942_(Component reason) { onDisconnect.accept(reason); }
}
