/*
 * Builds a damage source whose death message is drawn at random from four fixed texts. The
 * constructor ties it to the given entity and a damage type resolved through that entity; the
 * message method then appends the chosen text to the victim's display string.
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

    public ExecutionDragonDamageSource(Entity pEntity) {
        // The type is resolved from DamageTypes.f_268724_, not from a key of its own.
        super(pEntity.m_9236_().m_269111_().f_268645_.m_246971_(DamageTypes.f_268724_), pEntity);
    }


    @Override
    public boolean m_7986_() {
        return false;
    }

    @Override
    public Component m_6157_(LivingEntity pEntity) {
        String msg = "被 执行之龙 撕成了碎片";
        // nextInt(4) yields 0 to 3, and every value has a branch, so the starting text is always
        // replaced; a draw of 2 picks the third text.
        int i = new Random().nextInt(4);
        if (i == 0) {
            msg = "被 执行之龙 碾碎了灵魂";
        }
        if (i == 1) {
            msg = "被 执行之龙 抹除了痕迹";
        }
        if (i == 2) {
            msg = "被 执行之龙 放逐到深渊";
        }
        if (i == 3) {
            msg = "被 执行之龙 湮灭";
        }
        return Component.m_237113_(pEntity.m_5446_().getString() + msg);
    }
}
