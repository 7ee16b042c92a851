// Stand-in of net.minecraft.core.registries.BuiltInRegistries (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.world.entity.EntityType;
import java.util.*;

public class BuiltInRegistries {
    public static final DefaultedRegistry<EntityType<?>> f_256780_ = null;
}
