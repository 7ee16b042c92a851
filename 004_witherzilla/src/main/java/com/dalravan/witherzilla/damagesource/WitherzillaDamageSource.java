/*
 * Builds a damage source for an entity, whose type is looked up by DamageTypes.f_268724_ in that
 * entity's level registry, and gives a death message that names the victim and picks its phrase at
 * random.
 */
package com.dalravan.witherzilla.damagesource;

import java.util.Random;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WitherzillaDamageSource extends DamageSource {
    static ResourceKey<DamageType> WITHER_ZILLA;

    public WitherzillaDamageSource(Entity p_270711_) {
        // The same entity is passed as the source after the type lookup, so it must already be in
        // a level.
        super(p_270711_.m_9236_().m_269111_().f_268645_.m_246971_(DamageTypes.f_268724_), p_270711_);
    }

    public boolean m_7986_() {
        return false;
    }

    public Component m_6157_(LivingEntity p_19343_) {
        String s = "被 凋灵斯拉 撕成了碎片";
        // nextInt(4) returns 0 to 3 and each value has its own branch, so every call ends with one
        // of the four later phrases.
        int i = (new Random()).nextInt(4);
        if (i == 0) {
            s = "被 凋灵斯拉 碾碎了灵魂";
        }

        if (i == 1) {
            s = "被 凋灵斯拉 抹除了痕迹";
        }

        if (i == 2) {
            s = "被 凋灵斯拉 放逐到深渊";
        }

        if (i == 3) {
            s = "被 凋灵斯拉 湮灭";
        }

        // The phrase is joined straight onto the victim's m_5446_ text, with no separator between
        // them.
        return Component.m_237113_(p_19343_.m_5446_().getString() + s);
    }

    static {
        // The one-argument ResourceLocation puts the path witherzilla under the default minecraft
        // namespace.
        WITHER_ZILLA = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("witherzilla"));
    }
}
