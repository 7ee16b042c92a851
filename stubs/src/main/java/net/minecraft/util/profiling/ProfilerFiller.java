// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.util.profiling;

import java.util.function.Supplier;

public interface ProfilerFiller {
    ProfilerFiller INACTIVE = new ProfilerFiller() {};

    default void m_6180_(String name) {}
    default void m_6521_(Supplier<String> name) {}
    default void m_6174_(String name) {}
    default void m_7238_() {}
}
