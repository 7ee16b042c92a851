// Stand-in of Minecraft (not available here): only what witherzilla uses.
package net.minecraft.core;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import java.util.Iterator;
import java.util.function.Function;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements DefaultedRegistry<T> {
    private final BiMap<ResourceLocation, T> values = HashBiMap.create();
    private final Function<ResourceLocation, T> missing;

    public MappedRegistry(Function<ResourceLocation, T> missing) { this.missing = missing; }

    @Nullable public ResourceLocation m_7981_(T value) { return values.inverse().get(value); }
    @Nullable public T m_7745_(ResourceLocation id) { return values.get(id); }
    public T m_255290_(ResourceLocation id, T value) { values.put(id, value); return value; }

    public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        T value = values.get(key.m_135782_());
        if (value == null && missing != null) value = m_255290_(key.m_135782_(), missing.apply(key.m_135782_()));
        if (value == null) throw new IllegalStateException("Missing key in registry: " + key);
        return new Holder.Reference<>(value);
    }

    public Iterator<T> iterator() { return values.values().iterator(); }
}
