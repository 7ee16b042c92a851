/*
 * Builds a damage source whose type is looked up from the attacking entity's level registry, and
 * whose message is the victim's name followed by one of four Chinese phrases picked at random on
 * each call.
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

public class ExecutionDragonDamageSource extends DamageSource {

    static ResourceKey<DamageType> WITHER_ZILLA = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("witherzilla"));
    public ExecutionDragonDamageSource(Entity entity) {
        // Resolves the damage type DamageTypes.f_268724_ through the entity's level registry
        // access, and passes the same entity as the source.
        super(entity.m_9236_().m_269111_().f_268645_.m_246971_(DamageTypes.f_268724_), entity);
    }

    public boolean m_7986_() {
        return false;
    }

    public Component m_6157_(LivingEntity entity) {
        String str = "被 执行之龙 撕成了碎片";
        {
            Random random = new Random();
            // nextInt(4) yields only 0 to 3, and each value has its own branch, so the phrase set
            // at declaration is always replaced.
            int randomInt = random.nextInt(4);
            if(randomInt == 0) {
                str = "被 执行之龙 碾碎了灵魂";
            }
            if(randomInt == 1) {
                str = "被 执行之龙 抹除了痕迹";
            }
            if(randomInt == 2) {
                str = "被 执行之龙 放逐到深渊";
            }
            if(randomInt == 3) {
                str = "被 执行之龙 湮灭";
            }

        }
        return Component.m_237113_(entity.m_5446_().getString() + str);
    }
}
