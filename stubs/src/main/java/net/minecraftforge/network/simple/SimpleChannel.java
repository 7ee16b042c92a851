// Stand-in of Forge's SimpleChannel (not available here): only what witherzilla and the host use.
package net.minecraftforge.network.simple;

import net.minecraft.network.protocol.game.ClientboundCustomPayloadPacket;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Integer, Message<?>> byId = new HashMap<>();
    private final Map<Class<?>, Integer> idByType = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public String toString() { return name.toString(); }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        byId.put(index, new Message<>(encoder, decoder, messageConsumer));
        idByType.put(messageType, index);
    }

    @SuppressWarnings("unchecked")
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        int index = idByType.get(message.getClass());
        FriendlyByteBuf data = new FriendlyByteBuf();
        data.writeInt(index);
        ((Message<MSG>) byId.get(index)).encoder.accept(message, data);
        byte[] bytes = new byte[data.readableBytes()];
        data.readBytes(bytes);
        target.send(new ClientboundCustomPayloadPacket(this, bytes));
    }

    /** The receiving side: decodes one message sent by send and hands it to its handler. */
    public void receive(FriendlyByteBuf data, NetworkEvent.Context context) { byId.get(data.readInt()).handle(data, context); }

    private record Message<MSG>(BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        void handle(FriendlyByteBuf data, NetworkEvent.Context context) { handler.accept(decoder.apply(data), () -> context); }
    }
}
