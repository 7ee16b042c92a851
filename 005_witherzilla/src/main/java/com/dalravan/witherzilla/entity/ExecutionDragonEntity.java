/*
 * Defines a dragon built on EnderDragon. Its constructor sets the parent's part, pathfinder and
 * phase fields itself and reserves entity ids for itself and its eight parts. Damage handling is
 * split between two overrides that share the value 100000. m_6469_ caps each hit at that value
 * before passing it on, and m_6667_ does nothing while m_21223_ exceeds it. When m_6667_ does
 * proceed, it sets isDead and removes the entity from EventHandle.livingEntities. The remaining
 * overrides return constant sounds, attributes and flags.
 */
package com.dalravan.witherzilla.entity;

import com.dalravan.witherzilla.event.EventHandle;
import com.dalravan.witherzilla.init.WitherzillaModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.EnderDragonPart;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.enderdragon.phases.EnderDragonPhaseManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BinaryHeap;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import org.jetbrains.annotations.NotNull;

public class ExecutionDragonEntity extends EnderDragon implements PowerableMob {
   /**
    * Each array has two slots, so getHeadYRot and getHeadXRot accept only index 0 or 1; any other
    * index throws ArrayIndexOutOfBoundsException.
    */
   private final float[] xRotHeads = new float[2];
   private final float[] yRotHeads = new float[2];
   private final float[] xRotOHeads = new float[2];
   private final float[] yRotOHeads = new float[2];
   /**
    * Set only after super.m_6667_ returns, so it stays false while the m_21223_ guard there blocks
    * the call.
    */
   public boolean isDead;


   public ExecutionDragonEntity(PlayMessages.SpawnEntity packet, Level world) {
      // The packet's contents are not read; the instance is built from the registered entity type
      // and the world alone.
      this(WitherzillaModEntities.execution_dragon.get(), world);
   }

   public ExecutionDragonEntity(EntityType<ExecutionDragonEntity> type, Level world) {
      super(type, world);
      this.m_21557_(true);
      this.f_286933_ = BlockPos.f_121853_;
      this.f_31075_ = 100;
      this.f_31077_ = new Node[24];
      this.f_31078_ = new int[24];
      this.f_31079_ = new BinaryHeap();
      this.unlimitedLastHurtByPlayer = null;
      this.f_31080_ = new EnderDragonPart(this, "head", 1.0F, 1.0F);
      this.f_31090_ = new EnderDragonPart(this, "neck", 3.0F, 3.0F);
      this.f_31091_ = new EnderDragonPart(this, "body", 5.0F, 3.0F);
      this.f_31068_ = new EnderDragonPart(this, "tail", 2.0F, 2.0F);
      this.f_31069_ = new EnderDragonPart(this, "tail", 2.0F, 2.0F);
      this.f_31070_ = new EnderDragonPart(this, "tail", 2.0F, 2.0F);
      this.f_31071_ = new EnderDragonPart(this, "wing", 4.0F, 2.0F);
      this.f_31072_ = new EnderDragonPart(this, "wing", 4.0F, 2.0F);
      // Array length matters: it decides how many ids are reserved below.
      this.f_31089_ = new EnderDragonPart[]{this.f_31080_, this.f_31090_, this.f_31091_, this.f_31068_, this.f_31069_, this.f_31070_, this.f_31071_, this.f_31072_};
      this.m_21153_(this.m_21233_());
      this.f_19794_ = true;
      this.f_19811_ = true;
      this.f_31074_ = new EnderDragonPhaseManager(this);
      // Reserves length + 1 = 9 consecutive values from f_19843_ and gives this entity the first
      // reserved value plus one.
      this.m_20234_(f_19843_.getAndAdd(this.f_31089_.length + 1) + 1);

   }

   @Override
   public Packet<ClientGamePacketListener> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   @Override
   public MobType m_6336_() {
      return MobType.f_21640_;
   }

   @Override
   public boolean m_6785_(double distanceToClosestPlayer) {
      return false;
   }

   public float getHeadYRot(int in) {
      return this.yRotHeads[in];
   }

   public float getHeadXRot(int in) {
      return this.xRotHeads[in];
   }

   @Override
   public double m_6049_() {
      return -0.35D;
   }

   public SoundEvent m_7515_() {
      return SoundEvents.f_11890_;
   }

   public void m_8032_() {
      float f = 0.7F;
      this.m_5496_(this.m_7515_(), 1.0F, f);
   }

   public void m_7355_(BlockPos blockPos, BlockState blockState) {
      // Pitch varies between 0.5 and 0.8 on each call, while the volume stays at 0.15.
      float f = 0.5F + this.f_19796_.m_188501_() * 0.3F;
      this.m_5496_(SoundEvents.f_11890_, 0.15F, f);
   }

   @NotNull
   public SoundEvent m_7975_(DamageSource p_31133_) {
      return SoundEvents.f_11895_;
   }

   protected void m_6677_(DamageSource p_31131_) {
      float f = 0.7F;
      this.m_5496_(this.m_7975_(p_31131_), 1.0F, f);
   }

   @NotNull
   public SoundEvent m_5592_() {
      return SoundEvents.f_11891_;
   }

   @Override
   public void m_6667_(@NotNull DamageSource source) {

      // Returns with no effect while m_21223_ is above 100000. super.m_6667_, isDead and the list
      // removal therefore all happen only once it is at or below that value.
      if (this.m_21223_() > 100000.0F) return;
      super.m_6667_(source);
      this.isDead = true;
      EventHandle.livingEntities.remove(this);
   }

   @Override
   public boolean m_6469_(@NotNull DamageSource damagesource, float amount) {
        // The clamp runs before super, so super.m_6469_ never sees more than 100000. For example,
        // 250000 is passed on as 100000, and 5000 is passed on unchanged.
        if (amount >= 100000.0F) {
              amount = 100000.0F;
        }
        return super.m_6469_(damagesource, amount);
   }


   @Override
   @NotNull
   public EntityType<?> m_6095_() {
      return WitherzillaModEntities.execution_dragon.get();
   }

   @Override
   public boolean m_6000_(double p_31178_, double p_31179_, double p_31180_) {
      return true;
   }

   @Override
   public boolean m_6783_(double distanceToClosestPlayer) {
      return true;
   }

   public static void init() {
   }

   public static AttributeSupplier.Builder m_31167_() {
      // Starts from Mob.m_21552_() and overrides five attributes, reassigning builder after each
      // m_22268_ call.
      AttributeSupplier.Builder builder = Mob.m_21552_();
      builder = builder.m_22268_(Attributes.f_22279_, 0.3);
      builder = builder.m_22268_(Attributes.f_22276_, (double)10000000);
      builder = builder.m_22268_(Attributes.f_22284_, (double)24);
      builder = builder.m_22268_(Attributes.f_22281_, 100);
      builder = builder.m_22268_(Attributes.f_22277_, (double)16);
      return builder;
   }
   public boolean m_7090_() {
      return true;
   }


}
