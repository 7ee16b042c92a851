// Stand-in of net.minecraftforge.network.PacketDistributor (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;
import java.util.*;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> ALL = null;
    public static final PacketDistributor<ServerPlayer> PLAYER = null;
    public PacketDistributor.PacketTarget noArg() { return null; }
    public PacketDistributor.PacketTarget with(java.util.function.Supplier<T> input) { return null; }
    public static class PacketTarget {
    }
}
