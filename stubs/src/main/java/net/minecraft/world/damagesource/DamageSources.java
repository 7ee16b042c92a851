// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.world.damagesource;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;

public class DamageSources {
    // every damage type is made on first use, with its id as its message id
    public final Registry<DamageType> f_268645_ = new MappedRegistry<>(id -> new DamageType(id.m_135815_(), 0.0F));
}
