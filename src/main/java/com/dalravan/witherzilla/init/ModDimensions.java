package com.dalravan.witherzilla.init;

import com.dalravan.witherzilla.WitherzillaMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

/**
 * The realms themselves are data: data/witherzilla/dimension/*.json.
 */
public class ModDimensions {
    public static final ResourceKey<Level> NAMELESS_REALM_KEY = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(WitherzillaMod.MODID, "nameless_realm"));
    public static final ResourceKey<Level> VOID_REALM_LEVEL_KEY = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(WitherzillaMod.MODID, "void_realm"));
}
