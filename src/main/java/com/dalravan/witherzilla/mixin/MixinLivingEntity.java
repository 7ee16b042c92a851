/*
 * Adds Witherzilla rules to every LivingEntity: a Witherzilla reports a fixed maximum health of
 * 2.0E7, and health writes of zero or less are blocked while its health is above 100000. At the
 * head of both tick and baseTick, any entity that EntityTimerCache reports is force-removed
 * through WitherzillaUtil. The tick hook also runs the dash started by UltimaBladeItem,
 * decrementing a counter in persistent data and damaging nearby non-player living entities on each
 * tick the dash lasts.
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

    // Ignore lethal health changes while Witherzilla still has a lot of health
    @Inject(method = "setHealth", at = @At("HEAD"), cancellable = true)
    private void setHealth(float pHealth, CallbackInfo ci) {
        // Example: at 150000 health a call with 0 is dropped, at 50000 it goes through, and a
        // positive value is never blocked.
        if (witherzilla$living instanceof WitherzillaEntity && pHealth <= 0.0F && witherzilla$living.m_21223_() > 100000) {
            ci.cancel();
        }
    }

    @Inject(method = "getMaxHealth", at = @At("HEAD"), cancellable = true)
    private void getMaxHealth(CallbackInfoReturnable<Float> cir) {
        if (witherzilla$living instanceof WitherzillaEntity) {
                // Returned for every Witherzilla, in place of the value the original method would
                // compute.
                cir.setReturnValue(2.0E7F);
        }
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void tick(CallbackInfo ci) {
        // tickAndCheck is called here and again in baseTick, so each entity reaches it from both
        // hooks.
        if (EntityTimerCache.tickAndCheck(witherzilla$living)) {
            WitherzillaUtil.forceRemoveEntity(witherzilla$living);
        }

        if (EntityTimerCache.isDeathEntity(witherzilla$living)) {
            WitherzillaUtil.forceRemoveEntity(witherzilla$living);
        }
        var data = witherzilla$living.getPersistentData();
        // A missing flag reads as false, so entities that never dashed skip this block.
        if (data.m_128471_("WitherzillaDashing")) {
            int remainingTicks = data.m_128451_("WitherzillaDashTicks");
            data.m_128405_("WitherzillaDashTicks", remainingTicks - 1);
            // The decrement is written before this test, so the key is left at -1 once the flag is
            // removed.
            if (remainingTicks <= 0) {
                data.m_128473_("WitherzillaDashing");
            } else {
                attackEntitiesInPath(witherzilla$living);
            }
        }
    }


    @Inject(method = "baseTick", at = @At("HEAD"))
    private void baseTick(CallbackInfo ci) {
        if (EntityTimerCache.tickAndCheck(witherzilla$living)) {
            WitherzillaUtil.forceRemoveEntity(witherzilla$living);
        }

        if (EntityTimerCache.isDeathEntity(witherzilla$living)) {
            WitherzillaUtil.forceRemoveEntity(witherzilla$living);
        }
    }

    private void attackEntitiesInPath(LivingEntity attacker) {
        // The attacker's bounding box grown by 2 via m_82400_; the attacker and every Player are
        // excluded, so a dashing player hits neither itself nor other players.
        AABB hitBox = attacker.m_20191_().m_82400_(2.0);
        List<LivingEntity> targets = attacker.m_9236_()
                .m_6443_(LivingEntity.class, hitBox,
                        e -> e != attacker &&
                                !(e instanceof Player));

        for (LivingEntity target : targets) {
            // Each target takes Float.MAX_VALUE with the attacker as source, once per tick while
            // the dash lasts.
            target.m_6469_(new WitherzillaDamageSource(attacker), Float.MAX_VALUE);
        }
    }

}
