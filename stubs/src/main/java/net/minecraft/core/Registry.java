// Stand-in of Minecraft (not available here): only what witherzilla uses.
package net.minecraft.core;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    @Nullable ResourceLocation m_7981_(T value);
    @Nullable T m_7745_(ResourceLocation id);
    Holder.Reference<T> m_246971_(ResourceKey<T> key);
    T m_255290_(ResourceLocation id, T value);
}
