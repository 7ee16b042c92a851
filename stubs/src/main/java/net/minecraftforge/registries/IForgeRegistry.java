// Stand-in of net.minecraftforge.registries.IForgeRegistry (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import javax.annotation.Nullable;
import java.util.*;

public interface IForgeRegistry<V> extends Iterable<V> {
    void register(ResourceLocation key, V value);
    @Nullable V getValue(ResourceLocation key);
    @Nullable ResourceLocation getKey(V value);
}
