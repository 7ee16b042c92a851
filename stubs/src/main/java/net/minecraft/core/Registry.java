// Stand-in of net.minecraft.core.Registry (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import javax.annotation.Nullable;
import java.util.*;

public interface Registry<T> {
    interface Holder {}
    @Nullable ResourceLocation m_7981_(T value);
    Holder.Reference<T> m_246971_(ResourceKey<T> key);
}
