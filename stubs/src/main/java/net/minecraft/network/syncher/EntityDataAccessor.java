// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
