// Stand-in of Minecraft's WitherSkull (not available here): only what witherzilla uses.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class WitherSkull extends AbstractHurtingProjectile {
    public WitherSkull(EntityType<? extends WitherSkull> type, Level level) { super(type, level); }

    /** The target takes 8 from the skull's owner. */
    protected void hitEntity(Entity target) {
        target.m_6469_(new DamageSource(m_9236_().m_269111_().f_268645_.m_246971_(DamageTypes.f_268641_), m_19749_()), 8.0F);
    }

    /** Every hit explodes with radius 1: living entities within 2 take up to 7, less with distance. */
    protected void hit() {
        DamageSource explosion = new DamageSource(m_9236_().m_269111_().f_268645_.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("explosion"))), m_19749_());
        for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(2.0D))) {
            double distance = living.m_20182_().m_82554_(m_20182_());
            if (distance < 2.0D && living != m_19749_()) living.m_6469_(explosion, (float) (7.0D * (1.0D - distance / 2.0D)));
        }
        m_5496_(SoundEvent.m_262824_(new ResourceLocation("entity.generic.explode")), 4.0F, 1.0F);
        super.hit();
    }
}
