// Stand-in of Minecraft's MutableComponent (not available here): only what witherzilla and the host use.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }

    public List<Component> m_7360_() {
        List<Component> parts = new ArrayList<>(siblings);
        for (Object arg : args) if (arg instanceof Component c) parts.add(c);
        return parts;
    }

    /** The text; a translatable part shows its key (no language files are loaded) followed by its arguments. */
    public String getString() {
        StringBuilder out = new StringBuilder(text != null ? text : key);
        if (text == null && args.length > 0) out.append(Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toList());
        for (Component sibling : siblings) out.append(sibling.getString());
        return out.toString();
    }

    public boolean equals(Object o) {
        return o instanceof MutableComponent c && Objects.equals(text, c.text) && Objects.equals(key, c.key) && Arrays.equals(args, c.args) && siblings.equals(c.siblings);
    }

    public int hashCode() { return Objects.hash(text, key, siblings); }
    public String toString() { return getString(); }
}
