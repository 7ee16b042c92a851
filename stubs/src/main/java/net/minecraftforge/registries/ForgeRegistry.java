// Stand-in of Forge's ForgeRegistry (not available here): a Forge view of a vanilla registry.
package net.minecraftforge.registries;

import java.util.Iterator;
import javax.annotation.Nullable;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Registry<V> registry;

    public ForgeRegistry(Registry<V> registry) { this.registry = registry; }

    public void register(ResourceLocation key, V value) { registry.m_255290_(key, value); }
    @Nullable public V getValue(ResourceLocation key) { return registry.m_7745_(key); }
    @Nullable public ResourceLocation getKey(V value) { return registry.m_7981_(value); }
    public Iterator<V> iterator() { return registry.iterator(); }
}
