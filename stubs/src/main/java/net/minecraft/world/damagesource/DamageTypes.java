// Stand-in of net.minecraft.world.damagesource.DamageTypes (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import java.util.*;

public interface DamageTypes {
    ResourceKey<DamageType> f_268724_ = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("generic_kill"));
}
