// Stand-in of net.minecraft.core.registries.BuiltInRegistries (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.core.registries;

import net.minecraft.world.item.Item;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.MappedRegistry;
import net.minecraft.world.entity.EntityType;
import java.util.*;

public class BuiltInRegistries {
    public static final DefaultedRegistry<EntityType<?>> f_256780_ = new MappedRegistry<>(null);
    public static final DefaultedRegistry<Item> f_257033_ = new MappedRegistry<>(null);

    static {
        f_257033_.m_255290_(new net.minecraft.resources.ResourceLocation("stick"), net.minecraft.world.item.Items.STICK);
    }
}
