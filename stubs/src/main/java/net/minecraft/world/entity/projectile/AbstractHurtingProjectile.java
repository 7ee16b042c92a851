// Stand-in of Minecraft's AbstractHurtingProjectile (not available here): only what witherzilla uses.
package net.minecraft.world.entity.projectile;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractHurtingProjectile extends Projectile {
    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) { super(type, level); }

    // the stand-in's skulls have no synched or saved data of their own
    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}

    /** Flies along its velocity on the server; the first living entity (not its owner) or solid block on the way is hit. */
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_ || m_213877_()) return;
        Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
        BlockHitResult block = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        Vec3 end = block.m_6662_() == HitResult.Type.MISS ? to : block.m_82450_();
        List<Entity> near = m_9236_().m_45933_(this, new AABB(from, end).m_82400_(1.0D));
        int steps = Math.max(1, (int) (end.m_82554_(from) * 20));
        for (int i = 0; i <= steps; i++) {
            Vec3 at = from.m_82549_(end.m_82546_(from).m_82490_((double) i / steps));
            for (Entity entity : near) {
                if (entity instanceof LivingEntity && entity != m_19749_() && entity.m_20191_().m_82400_(0.3D).m_82390_(at)) {
                    m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
                    hitEntity(entity);
                    hit();
                    return;
                }
            }
        }
        m_6034_(end.f_82479_, end.f_82480_, end.f_82481_);
        if (block.m_6662_() != HitResult.Type.MISS) hit();
    }

    protected void hitEntity(Entity target) {}

    /** What every hit does after its own effect; the projectile is gone. */
    protected void hit() { m_146870_(); }
}
