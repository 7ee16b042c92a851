// Stand-in of Minecraft's Component (not available here): only what witherzilla and the host use.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null, new Object[0]); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key, new Object[0]); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }

    List<Component> m_7360_();

    /** True when other is this component or stands among its siblings and arguments. */
    default boolean m_240452_(Component other) {
        if (this.equals(other)) return true;
        for (Component part : m_7360_()) if (part.m_240452_(other)) return true;
        return false;
    }

    String getString();
}
