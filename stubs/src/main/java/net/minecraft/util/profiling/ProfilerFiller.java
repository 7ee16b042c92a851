// Stand-in of net.minecraft.util.profiling.ProfilerFiller (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.util.profiling;

import java.util.*;

public interface ProfilerFiller {
    void m_6521_(java.util.function.Supplier<String> name);
    default void m_6174_(String name) {}
    void m_7238_();
}
