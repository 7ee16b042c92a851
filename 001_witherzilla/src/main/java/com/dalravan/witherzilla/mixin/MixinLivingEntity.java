/*
 * Mixin hooks into LivingEntity that change how health works for WitherzillaEntity and add removal
 * checks and a dash attack for every living entity. The tick and baseTick hooks both ask
 * EntityTimerCache whether the entity should go, and pass matching entities to
 * WitherzillaUtil.forceRemoveEntity. The tick hook also counts down a dash stored in the entity's
 * persistent data and, while the dash lasts, strikes nearby non-player entities. The setHealth and
 * getMaxHealth hooks run at HEAD, before the vanilla bodies.
 */
package com.dalravan.witherzilla.mixin;

import com.dalravan.witherzilla.damagesource.WitherzillaDamageSource;
import com.dalravan.witherzilla.entity.WitherzillaEntity;
import com.dalravan.witherzilla.util.EntityTimerCache;
import com.dalravan.witherzilla.util.WitherzillaUtil;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)

public abstract class MixinLivingEntity {

    @Unique
    private final LivingEntity witherzilla$living = (LivingEntity) (Object) this;

    /**
     * Cancelling at HEAD skips the vanilla setHealth body. A WitherzillaEntity whose m_21223_() is
     * above 100000 therefore ignores any request to set health to zero or below: health 0 with
     * m_21223_() at 150000 is dropped. Positive values, or any value once m_21223_() is at or
     * below 100000, pass through.
     */
    @Inject(method = "setHealth", at = @At("HEAD"), cancellable = true)
    private void setHealth(float health, CallbackInfo ci) {
        if (witherzilla$living instanceof WitherzillaEntity && health <= 0 && witherzilla$living.m_21223_() > 100000) {
            ci.cancel();
            return;
        }
    }

    /**
     * Every WitherzillaEntity reports 2000000000f / 100f, which is 20,000,000, as its max health,
     * and the vanilla computation never runs.
     */
    @Inject(method = "getMaxHealth", at = @At("HEAD"), cancellable = true)
    private void getMaxHealth(CallbackInfoReturnable<Float> cir) {
        if (witherzilla$living instanceof WitherzillaEntity) {
            cir.setReturnValue(2000000000f / 100f);
            return;
        }
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void tick(CallbackInfo ci) {
        // The removal checks come before the dash logic. forceRemoveEntity does not end this
        // method, so an entity removed here can still run the dash code in the same call.
        if (EntityTimerCache.tickAndCheck(witherzilla$living)) {
            WitherzillaUtil.forceRemoveEntity(witherzilla$living);
        }
        if (EntityTimerCache.isDeathEntity(witherzilla$living)) {
            WitherzillaUtil.forceRemoveEntity(witherzilla$living);
        }

        LivingEntity entity = (LivingEntity) (Object) this;

        // The check uses the count read before the decrement. Starting at 3, the reads are 3, 2
        // and 1, each of which attacks. The read of 0 clears the flag and returns, leaving
        // WitherzillaDashTicks at -1.
        if (entity.getPersistentData().m_128471_("WitherzillaDashing")) {
            int remainingTicks = entity.getPersistentData().m_128451_("WitherzillaDashTicks");
            entity.getPersistentData().m_128405_("WitherzillaDashTicks", remainingTicks - 1);

            if (remainingTicks <= 0) {
                entity.getPersistentData().m_128473_("WitherzillaDashing");
                return;
            }
            /// 冲刺时攻击路径上的所有实体
            attackEntitiesInPath(entity);
        }
    }

    /**
     * Repeats the removal checks from the tick hook. If both hooks run in one game tick,
     * EntityTimerCache.tickAndCheck advances twice for that entity.
     */
    @Inject(method = "baseTick", at = @At("HEAD"))
    private void baseTick(CallbackInfo ci) {
        if (EntityTimerCache.tickAndCheck(witherzilla$living)) {
            WitherzillaUtil.forceRemoveEntity(witherzilla$living);
        }
        if (EntityTimerCache.isDeathEntity(witherzilla$living)) {
            WitherzillaUtil.forceRemoveEntity(witherzilla$living);
        }
    }

    /**
     * Gathers living entities from m_6443_ over the box m_20191_().m_82400_(2.0D). The filter
     * drops the attacker and every Player, so players in the path are never hit. Each remaining
     * target gets one m_6469_ call with a WitherzillaDamageSource and Float.MAX_VALUE. An empty
     * list does nothing.
     */
    private void attackEntitiesInPath(LivingEntity attacker) {
        AABB hitBox = attacker.m_20191_().m_82400_(2.0D);
        List<LivingEntity> targets = attacker.m_9236_().m_6443_(
                LivingEntity.class,
                hitBox,
                (e) -> e != attacker && !(e instanceof Player)
        );

        for (LivingEntity target : targets) {
            target.m_6469_(
                    new WitherzillaDamageSource(attacker),
                    Float.MAX_VALUE
            );
        }
    }
}
