/*
 * Server counterpart of the client tick override: for a WitherzillaEntity whose
 * getWitherzillaLife() is true, the original tickNonPassenger is cancelled and this sequence runs
 * instead, while other entities tick normally. It calls m_146867_, increments f_19797_, runs
 * m_8119_ inside a profiler section named by the entity type's registry key, and then passes each
 * entity from m_20197_ to the shadowed m_8662_ with this one as vehicle.
 */
package com.dalravan.witherzilla.mixin;

import com.dalravan.witherzilla.entity.WitherzillaEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({ServerLevel.class})
public abstract class MixinServerLevel {

    @Shadow
    protected abstract void m_8662_(Entity vehicle, Entity passenger);
    // The cast holds because the mixin body is merged into ServerLevel.
    private final ServerLevel serverLevel = ((ServerLevel)(Object)this);

    @Inject(method = "tickNonPassenger", at = @At("HEAD"), cancellable = true)
    private void tickNonPassenger(Entity entityIn, CallbackInfo ci) {
        if (entityIn instanceof WitherzillaEntity witherzillaEntity && witherzillaEntity.getWitherzillaLife()) {
            // Cancelled before the custom steps, so the original body never runs for this entity.
            ci.cancel();
            entityIn.m_146867_();
            ProfilerFiller profilerfiller = serverLevel.m_46473_();
            ++entityIn.f_19797_;
            serverLevel.m_46473_().m_6521_(() -> {
                return BuiltInRegistries.f_256780_.m_7981_(entityIn.m_6095_()).toString();
            });
            profilerfiller.m_6174_("tickNonPassenger");
            entityIn.m_8119_();
            serverLevel.m_46473_().m_7238_();

            // Passengers are handled after the profiler section closes.
            for(Entity entity : entityIn.m_20197_()) {
                this.m_8662_(entityIn, entity);
            }
        }

    }
}
