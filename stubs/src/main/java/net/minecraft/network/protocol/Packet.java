// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.network.protocol;

public interface Packet<T> {
    void m_5797_(T listener);
}
