// Stand-in of net.minecraft.resources.ResourceKey (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.resources;

import net.minecraft.core.Registry;
import java.util.*;

public class ResourceKey<T> {
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return null; }
    public ResourceLocation m_135782_() { return null; }
}
