// Stand-in of Minecraft (not available here): only what witherzilla uses.
package net.minecraft.core;

public interface Holder<T> {
    T m_203334_();

    record Reference<T>(T m_203334_) implements Holder<T> {
    }
}
