/*
 * Replaces the client level's per-entity tick for a WitherzillaEntity whose getWitherzillaLife()
 * is true by cancelling the original at its head and running its own sequence; every other entity
 * goes through the unmodified method. The replacement calls m_146867_, increments f_19797_, runs
 * m_8119_ inside a profiler section named from the entity type's registry key, and then hands each
 * entity from m_20197_ to the shadowed m_104641_.
 */
package com.dalravan.witherzilla.mixin;

import com.dalravan.witherzilla.entity.WitherzillaEntity;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({ClientLevel.class})
public abstract class MixinClientLevel {

    @Shadow
    protected abstract void m_104641_(Entity vehicle, Entity passenger);

    // The cast holds because the mixin body is merged into ClientLevel.
    private final ClientLevel clientLevel = ((ClientLevel)(Object)this);

    @Inject(method = "tickNonPassenger", at = @At("HEAD"), cancellable = true)
    private void tickNonPassenger(Entity entityIn, CallbackInfo ci) {
        if (entityIn instanceof WitherzillaEntity witherzillaEntity && witherzillaEntity.getWitherzillaLife()) {
            // Cancelling first means the original body never runs for this entity, even though the
            // rest of the tick still happens here.
            ci.cancel();
            entityIn.m_146867_();
            ProfilerFiller profilerfiller = clientLevel.m_46473_();
            ++entityIn.f_19797_;
            // m_6521_ opens the section that m_7238_ closes below; m_6174_ records into the same
            // profiler.
            clientLevel.m_46473_().m_6521_(() -> {
                return BuiltInRegistries.f_256780_.m_7981_(entityIn.m_6095_()).toString();
            });
            profilerfiller.m_6174_("tickNonPassenger");
            // As in the server version, only m_8119_ is called; it runs m_6075_ itself.
            entityIn.m_8119_();
            clientLevel.m_46473_().m_7238_();

            for(Entity entity : entityIn.m_20197_()) {
                this.m_104641_(entityIn, entity);
            }
        }

    }
}
