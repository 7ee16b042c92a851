// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
