// Stand-in of net.minecraft.network.chat.Component (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.network.chat;

import java.util.*;

public interface Component {
    static MutableComponent m_237113_(String text) { return null; }
    static MutableComponent m_237115_(String key) { return null; }
    default boolean m_240452_(Component other) { return false; }
    default String getString() { return null; }
}
