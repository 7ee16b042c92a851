/*
 * Cancels the entity section callback's onRemove at its head when its entity is a
 * WitherzillaEntity whose getWitherzillaLife() is true, so while that flag holds the removal
 * notification does not run for it. Any other entity, or a Witherzilla with the flag false, goes
 * through the original method.
 */
package com.dalravan.witherzilla.mixin;

import com.dalravan.witherzilla.entity.WitherzillaEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.entity.EntityAccess;
import net.minecraft.world.level.entity.PersistentEntitySectionManager;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({PersistentEntitySectionManager.Callback.class})
public class MixinPersistentEntitySectionManagerCallback<T extends EntityAccess> {

    @Final
    @Shadow
    private T f_157609_;

    // Keep a living Witherzilla from being removed from its section
    @Inject(method = "onRemove", at = @At("HEAD"), cancellable = true)
    private void onRemove(Entity.RemovalReason reason, CallbackInfo ci) {
        // The entity is checked through both the shadowed f_157609_ and realEntity; a match on
        // either is enough to cancel.
        if ((Object) this.f_157609_ instanceof WitherzillaEntity witherzillaEntity && witherzillaEntity.getWitherzillaLife()) {
            ci.cancel();
        }
        if (((PersistentEntitySectionManager.Callback)(Object)this).realEntity instanceof WitherzillaEntity realWitherzilla && realWitherzilla.getWitherzillaLife()) {
            ci.cancel();
        }

    }
}
