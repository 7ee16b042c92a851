// Stand-in of net.minecraft.world.entity.Mob (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import javax.annotation.Nullable;
import java.util.*;

public abstract class Mob extends LivingEntity {
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    public ItemStack m_6844_(EquipmentSlot slot) { return ItemStack.f_41583_; }
    protected int f_21364_;
    protected GoalSelector f_21345_;
    protected GoalSelector f_21346_;
    public static AttributeSupplier.Builder m_21552_() { return null; }
    public void m_21530_() {}
    public void m_21557_(boolean noAi) {}
    public boolean m_21525_() { return false; }
    public boolean m_6785_(double distanceToClosestPlayer) { return false; }
    protected void m_8099_() {}
    @Nullable protected SoundEvent m_7515_() { return null; }
    public void m_8032_() {}
    @Nullable public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) { return null; }
}
