// Stand-in of net.minecraft.world.entity.LivingEntity (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import javax.annotation.Nullable;
import java.util.*;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public static final EntityDataAccessor<Float> f_20961_ = null;
    @Nullable protected Player f_20888_;
    public float f_20883_;
    protected int f_20903_;
    protected double f_20904_;
    protected double f_20905_;
    protected double f_20906_;
    protected double f_20907_;
    protected double f_20908_;
    public float m_21223_() { return 0; }
    public float m_21233_() { return 0; }
    public void m_21153_(float health) {}
    public boolean m_21224_() { return false; }
    public ItemStack m_21205_() { return null; }
    public ItemStack m_21120_(InteractionHand hand) { return null; }
    public void m_5634_(float amount) {}
    public void m_6667_(DamageSource source) {}
    protected void m_6475_(DamageSource source, float amount) {}
    protected void m_6677_(DamageSource source) {}
    @Nullable protected SoundEvent m_7975_(DamageSource source) { return null; }
    @Nullable protected SoundEvent m_5592_() { return null; }
    public MobType m_6336_() { return null; }
    protected void m_142540_(MobEffectInstance effect, @Nullable Entity source) {}
    public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) { return false; }
    public abstract ItemStack m_6844_(EquipmentSlot slot);
    protected void m_6153_() {}
    public void m_8107_() {}
    public void m_6672_(InteractionHand hand) {}
    protected boolean m_6125_() { return false; }
}
