// Stand-in of Minecraft's EnderDragonPart (not available here): only what witherzilla uses.
package net.minecraft.world.entity.boss;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;

public class EnderDragonPart extends Entity {
    public final EnderDragon f_31010_;
    public final String f_31011_;

    public EnderDragonPart(EnderDragon parent, String name, float width, float height) {
        super(parent.m_6095_(), parent.m_9236_());
        this.f_31010_ = parent;
        this.f_31011_ = name;
    }

    public boolean m_6469_(DamageSource source, float amount) { return !m_6673_(source) && f_31010_.m_31120_(this, source, amount); }
    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
}
