// Stand-in of Minecraft (not available here): only what witherzilla uses.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
