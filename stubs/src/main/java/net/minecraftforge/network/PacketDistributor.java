// Stand-in of Forge's PacketDistributor (not available here): only what witherzilla uses.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(input -> ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_());
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(input -> List.of(input.get()));
    private final Function<Supplier<T>, List<ServerPlayer>> players;

    private PacketDistributor(Function<Supplier<T>, List<ServerPlayer>> players) { this.players = players; }

    public PacketDistributor.PacketTarget noArg() { return with(() -> null); }
    public PacketDistributor.PacketTarget with(Supplier<T> input) { return new PacketTarget(() -> players.apply(input)); }

    public static class PacketTarget {
        private final Supplier<List<ServerPlayer>> players;

        PacketTarget(Supplier<List<ServerPlayer>> players) { this.players = players; }

        public void send(Packet<?> packet) { for (ServerPlayer player : players.get()) player.f_8906_.m_9829_(packet); }
    }
}
