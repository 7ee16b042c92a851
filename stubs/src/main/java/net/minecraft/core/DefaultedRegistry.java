// Stand-in of Minecraft (not available here): only what witherzilla uses.
package net.minecraft.core;

public interface DefaultedRegistry<T> extends Registry<T> {
}
