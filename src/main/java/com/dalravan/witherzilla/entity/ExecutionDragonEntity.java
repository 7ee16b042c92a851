/*
 * An unkillable boss dragon built on EnderDragon that keeps the weather stormy, runs
 * WitherzillaUtil.aoeAttack every tick, and ignores damage, potion effects and most removal paths.
 * Almost every guard asks getWitherzillaLife, which is true outside the level
 * WitherzillaUtil.isInNameLess accepts and, inside it, until isDead is set. m_8107_ repeats the
 * parent's flight timing, part layout and block breaking so that the part array built in the
 * constructor is the one that moves. m_8119_ runs the parent tick, then the area attack, then a
 * self-discard that only goes through once life is false. The position setters drop jumps of more
 * than 100 blocks.
 */
package com.dalravan.witherzilla.entity;

import com.dalravan.witherzilla.init.ModEntities;
import com.dalravan.witherzilla.util.WitherzillaUtil;


import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.EnderDragonPart;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.enderdragon.phases.EnderDragonPhaseManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.end.EndDragonFight;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.level.pathfinder.BinaryHeap;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExecutionDragonEntity extends EnderDragon implements PowerableMob {
    // 用于存储头部的旋转值
    private final float[] xRotHeads = new float[2]; // 存储每个头部的俯仰角
    /**
     * Both head arrays have two slots, so getHeadXRot and getHeadYRot accept only index 0 or 1;
     * any other index throws ArrayIndexOutOfBoundsException.
     */
    private final float[] yRotHeads = new float[2]; // 存储每个头部的偏航角
    /**
     * Read only by getWitherzillaLife, and only inside the level isInNameLess accepts; there, a
     * true value makes every guard below fall through to the parent behaviour.
     */
    public boolean isDead;

    /**
     * The packet's contents are not read; the entity is built from the registered type and the
     * world alone.
     */
    public ExecutionDragonEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(ModEntities.execution_dragon.get(), world);
    }

    public ExecutionDragonEntity(EntityType<ExecutionDragonEntity> type, Level world) {
        super(type, world);
        this.f_286933_ = BlockPos.f_121853_;
        this.f_31075_ = 100;
        // The pathing node array, its int array and the heap are rebuilt here with 24 slots,
        // replacing whatever the parent constructor set.
        this.f_31077_ = new Node[24];
        this.f_31078_ = new int[24];
        this.f_31079_ = new BinaryHeap();
        this.unlimitedLastHurtByPlayer = null;
        // 初始化各个模型部件
        this.f_31080_ = new EnderDragonPart(this, "head", 1f, 1f);        // 头部部件
        this.f_31090_ = new EnderDragonPart(this, "neck", 3f, 3f);        // 颈部部件
        this.f_31091_ = new EnderDragonPart(this, "body", 5f, 3f);        // 身体部件
        this.f_31068_ = new EnderDragonPart(this, "tail", 2f, 2f);        // 尾巴部件
        this.f_31069_ = new EnderDragonPart(this, "tail", 2f, 2f);
        this.f_31070_ = new EnderDragonPart(this, "tail", 2f, 2f);
        this.f_31071_ = new EnderDragonPart(this, "wing", 4f, 2f);        // 左翼部件
        this.f_31072_ = new EnderDragonPart(this, "wing", 4f, 2f);        // 右翼部件
        // 将所有部件组合在一起
        this.f_31089_ = new EnderDragonPart[]{this.f_31080_, this.f_31090_, this.f_31091_, this.f_31068_, this.f_31069_, this.f_31070_, this.f_31071_, this.f_31072_};
        // 设置初始生命值
        this.m_21153_(this.m_21233_());
        // 无碰撞
        this.f_19794_ = true;
        // 不进行视锥剔除
        this.f_19811_ = true;
        // 创建阶段管理器，用于管理龙在不同行为阶段的表现
        this.f_31074_ = new EnderDragonPhaseManager(this);
        // 设置实体ID
        this.m_20234_(f_19843_.getAndAdd(this.f_31089_.length + 1) + 1);
        // 设置为持久存在，不会被清除
        this.m_21530_();
        // Outside the accepted level, the removal reason field is cleared and the level callback
        // is replaced. m_8119_ repeats the same block every tick, so a removal set between ticks
        // is undone on the next one.
        if (!WitherzillaUtil.isInNameLess(this.m_9236_())) {
            WitherzillaUtil.checkingAndRunning();
            this.f_146795_ = null;
            this.f_146801_ = EntityInLevelCallback.f_156799_;
            this.isAddedToWorld = true;
        }
    }

    /**
     * 1000000000 fits a float exactly, and it is the same figure used by the health overrides and
     * by the f_22276_ attribute below.
     */
    @Override
    public float m_21233_() {
        // 设置基础生命值为1,000,000,000
        return 1000000000; // 设置基础生命值，好像没用，因为不可能杀的死啊
    }

    //生成数据包
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this); // 返回与服务器同步的实体生成数据包，用于初始化客户端显示
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_; // 将该生物类型设置为 UNDEFINED，用于音效、附魔效果等特殊处理
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false; // 远离玩家时不消失
    }

    // 获取头部的偏航角
    public float getHeadYRot(int index) {
        return yRotHeads[index]; // 返回指定索引的头部偏航角
    }

    // 获取头部的俯仰角
    public float getHeadXRot(int index) {
        return xRotHeads[index]; // 返回指定索引的头部俯仰角
    }

    @Override
    public double m_6049_() {
        return -0.35;
    }

    @Override
    public SoundEvent m_7515_() {
        return SoundEvents.f_11890_;
    }

    /**
     * 播放环境音效，音调为0.5。
     */
    public void m_8032_() {
        float pitch = 0.5F;
        // The pitch passed here makes no difference, since the m_5496_ override replaces every
        // pitch with 0.5.
        this.m_5496_(this.m_7515_(), 1.0F, pitch);
    }

    @Override
    public void m_8107_() {
        // The attacker is copied every call, so unlimitedLastHurtByPlayer keeps the last non-null
        // attacker even after f_20888_ is cleared, until that player's m_213877_ reports true.
        if (f_20888_ != null) {            // 如果有最近攻击的玩家
            unlimitedLastHurtByPlayer = f_20888_;        // 记录最后攻击者
        }

        // 检查最后攻击者是否有效
        if (unlimitedLastHurtByPlayer != null && unlimitedLastHurtByPlayer.m_213877_()) {
            unlimitedLastHurtByPlayer = null;
        }

        // 保持雷雨天气
        m_9236_().m_46734_(10);
        m_9236_().m_46707_(10);
        m_9236_().m_6106_().m_5565_(true);
        this.m_146874_();
        // Client-only branch. Health is written back through m_21153_, which holds it at
        // 1000000000 while alive. The growl countdown starts at 100 from the constructor and is
        // then reset to 200 plus m_188503_(200), which gives 200 to 399 ticks.
        if (this.m_9236_().f_46443_) {
            this.m_21153_(this.m_21223_());
            if (!this.m_20067_() && !this.f_31074_.m_31415_().m_7080_()) {
                if (--this.f_31075_ < 0) {
                    this.m_9236_().m_7785_(this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11894_, this.m_5720_(), 2.5F, 0.8F + this.f_19796_.m_188501_() * 0.3F, false);
                    this.f_31075_ = 200 + this.f_19796_.m_188503_(200);
                }
            }
        }

        // The fight is looked up on every call until it binds. It binds only when this entity's
        // UUID equals the dragon UUID the fight stores, so for any other dragon it stays null and
        // is looked up again next time.
        if (this.f_31073_ == null) {
            Level level = this.m_9236_();
            if (level instanceof ServerLevel) {
                ServerLevel serverlevel = (ServerLevel)level;
                EndDragonFight enddragonfight = serverlevel.m_8586_();
                if (enddragonfight != null && this.m_20148_().equals(enddragonfight.m_288211_())) {
                    this.f_31073_ = enddragonfight;
                }
            }
        }

        // The value from before this tick is saved before f_31082_ is advanced below, so both the
        // old and the new value stay available.
        this.f_31081_ = this.f_31082_;
        // m_21224_ is overridden to return !getWitherzillaLife(), so this branch runs only once
        // life is false. Each call spawns one particle up to 4 blocks away horizontally and up to
        // 2 blocks up or down, centred 2 blocks above the entity.
        if (this.m_21224_()) {// 如果龙处于死亡状态
            float offsetX = (this.f_19796_.m_188501_() - 0.5F) * 8.0F;
            float offsetY = (this.f_19796_.m_188501_() - 0.5F) * 4.0F;
            float offsetZ = (this.f_19796_.m_188501_() - 0.5F) * 8.0F;
            this.m_9236_().m_7106_(ParticleTypes.f_123813_, this.m_20185_() + offsetX, this.m_20186_() + 2.0 + offsetY, this.m_20189_() + offsetZ, 0.0, 0.0, 0.0);
        } else {
            // 计算飞龙的移动和动画更新
            Vec3 motion = this.m_20184_();
            // Faster motion gives a slower step. If m_165924_ returns 0.1, the divisor is 2 and
            // flapSpeed is 0.0025. The next line then multiplies it by 2 to the power of
            // motion.f_82480_: a value of -1 halves it to 0.00125, and +1 doubles it.
            float flapSpeed = 0.005F / ((float)motion.m_165924_() * 10.0F + 1.0F);
            flapSpeed *= (float)Math.pow(2.0D, motion.f_82480_);
            // The current phase's m_7080_ gives a fixed step of 0.005. Otherwise f_31083_, which
            // the block check near the end of this method sets, shrinks the step by a further
            // factor of 0.005.
            if (this.f_31074_.m_31415_().m_7080_()) {
                this.f_31082_ += 0.005F;
            } else if (this.f_31083_) {// 如果龙卡在方块中
                this.f_31082_ += flapSpeed * 0.005F;
            } else {
                this.f_31082_ += flapSpeed;
            }

            this.m_146922_(Mth.m_14177_(this.m_146908_()));
            // With m_21525_ true, f_31082_ is pinned to 0.5 and all history, interpolation and
            // part updates below are skipped, so the parts keep their last positions.
            if (this.m_21525_()) {// 如果没有AI
                this.f_31082_ = 0.5F;
            } else {
                // A negative index means the history buffer has never been filled. Every slot is
                // seeded with the current m_146908_ and m_20186_, so early m_31101_ samples read
                // real values rather than zeros.
                if (this.f_31093_ < 0) {
                    for(int i = 0; i < this.f_31092_.length; ++i) {
                        this.f_31092_[i][0] = this.m_146908_();
                        this.f_31092_[i][1] = this.m_20186_();
                    }
                }

                // The history is a ring: the index wraps to 0 when it reaches the array length,
                // and the newest sample overwrites the oldest.
                if (++this.f_31093_ == this.f_31092_.length) {
                    this.f_31093_ = 0;
                }

                this.f_31092_[this.f_31093_][0] = this.m_146908_();
                this.f_31092_[this.f_31093_][1] = this.m_20186_();
                if (this.m_9236_().f_46443_) {// 如果是客户端
                    if (this.f_20903_ > 0) {
                        // Each remaining interpolation step moves the same fraction of what is
                        // left. With 3 steps and a target 6 blocks away, the steps are 2, then 4/2
                        // = 2, then 2/1 = 2. The m_6034_ override drops any step longer than 100.
                        double x = this.m_20185_() + (this.f_20904_ - this.m_20185_()) / this.f_20903_;
                        double y = this.m_20186_() + (this.f_20905_ - this.m_20186_()) / this.f_20903_;
                        double z = this.m_20189_() + (this.f_20906_ - this.m_20189_()) / this.f_20903_;
                        // m_14175_ brings the yaw difference into -180 to 180, so turning from 170
                        // to -170 is a 20 degree turn, not -340.
                        double yawDelta = Mth.m_14175_(this.f_20907_ - this.m_146908_());
                        this.m_146922_(this.m_146908_() + (float)yawDelta / this.f_20903_);
                        this.m_146926_(this.m_146909_() + (float)(this.f_20908_ - this.m_146909_()) / this.f_20903_);
                        --this.f_20903_;
                        this.m_6034_(x, y, z);
                        this.m_19915_(this.m_146908_(), this.m_146909_());
                    }

                    this.f_31074_.m_31415_().m_6991_();
                }

                this.f_20883_ = this.m_146908_();
                // Part positions are saved before the parts are moved, so the restore loop at the
                // end can write them into both sets of previous-position fields.
                Vec3[] oldPartPositions = new Vec3[this.f_31089_.length];

                for(int j = 0; j < this.f_31089_.length; ++j) {
                    oldPartPositions[j] = new Vec3(this.f_31089_[j].m_20185_(), this.f_31089_[j].m_20186_(), this.f_31089_[j].m_20189_());
                }

                // This is the height change between history samples 5 and 10, times 10, converted
                // to radians. A drop of 1.5 gives 15 degrees, about 0.26 rad. Its cosine and sine
                // (tiltCos, tiltSin) tilt the head, neck and tail offsets.
                float tilt = (float)(this.m_31101_(5, 1.0F)[1] - this.m_31101_(10, 1.0F)[1]) * 10.0F * ((float)Math.PI / 180F);
                float tiltCos = Mth.m_14089_(tilt);
                float tiltSin = Mth.m_14031_(tilt);
                // At yaw 0, yawSin is 0 and yawCos is 1. The body is then placed at (0, 0, -0.5)
                // from the entity and the wings at (4.5, 2, 0) and (-4.5, 2, 0), mirrored across
                // the body.
                float yawRadians = this.m_146908_() * ((float)Math.PI / 180F);
                float yawSin = Mth.m_14031_(yawRadians);
                float yawCos = Mth.m_14089_(yawRadians);
                this.m_31115_(this.f_31091_, yawSin * 0.5F, 0.0D, -yawCos * 0.5F);
                this.m_31115_(this.f_31071_, yawCos * 4.5F, 2.0D, yawSin * 4.5F);
                this.m_31115_(this.f_31072_, yawCos * -4.5F, 2.0D, yawSin * -4.5F);

                // The head direction is the body yaw less f_31085_ times 0.01 radians. The head is
                // placed 6.5 out and the neck 5.5 out; both horizontal offsets are scaled by
                // tiltCos, and their height is m_31159_ plus tiltSin times the same distance.
                float headYawSin = Mth.m_14031_(this.m_146908_() * ((float)Math.PI / 180F) - this.f_31085_ * 0.01F);
                float headYawCos = Mth.m_14089_(this.m_146908_() * ((float)Math.PI / 180F) - this.f_31085_ * 0.01F);
                float headYOffset = this.m_31159_();
                this.m_31115_(this.f_31080_, headYawSin * 6.5F * tiltCos, headYOffset + tiltSin * 6.5F, -headYawCos * 6.5F * tiltCos);
                this.m_31115_(this.f_31090_, headYawSin * 5.5F * tiltCos, headYOffset + tiltSin * 5.5F, -headYawCos * 5.5F * tiltCos);
                double[] bodySample = this.m_31101_(5, 1.0F);

                // Each tail part reads an older history sample (12, 14 or 16) and sits 2, 4 or 6
                // blocks back. Its yaw is the body yaw plus that sample's yaw difference from
                // sample 5, normalised by m_31164_. For k = 2, the height is the sample's y
                // difference, minus 7.5 times tiltSin, plus 1.5.
                for(int k = 0; k < 3; ++k) {
                    // Since k only runs from 0 to 2, exactly one branch matches and tailPart is
                    // never null when m_31115_ is called.
                    EnderDragonPart tailPart = null;
                    if (k == 0) {
                        tailPart = this.f_31068_;
                    }

                    if (k == 1) {
                        tailPart = this.f_31069_;
                    }

                    if (k == 2) {
                        tailPart = this.f_31070_;
                    }

                    double[] tailSample = this.m_31101_(12 + k * 2, 1.0F);
                    float tailYaw = this.m_146908_() * ((float)Math.PI / 180F) + this.m_31164_(tailSample[0] - bodySample[0]) * ((float)Math.PI / 180F);
                    float tailYawSin = Mth.m_14031_(tailYaw);
                    float tailYawCos = Mth.m_14089_(tailYaw);
                    float tailDistance = (k + 1) * 2.0F;
                    this.m_31115_(tailPart, -(yawSin * 1.5F + tailYawSin * tailDistance) * tiltCos, tailSample[1] - bodySample[1] - (tailDistance + 1.5F) * tiltSin + 1.5D, (yawCos * 1.5F + tailYawCos * tailDistance) * tiltCos);
                }

                if (!this.m_9236_().f_46443_) {
                    // Server only. The non-short-circuit | makes all three boxes run m_31139_, so
                    // blocks around the body are broken even after the head box has already
                    // reported blocked.
                    this.f_31083_ = this.m_31139_(this.f_31080_.m_20191_()) | this.m_31139_(this.f_31090_.m_20191_()) | this.m_31139_(this.f_31091_.m_20191_());
                    if (this.f_31073_ != null) {
                        this.f_31073_.m_64096_(this);
                    }
                }

                // Every part's two sets of previous-position fields are set to where the part
                // stood before this update, not to its new position.
                for(int l = 0; l < this.f_31089_.length; ++l) {
                    this.f_31089_[l].f_19854_ = oldPartPositions[l].f_82479_;
                    this.f_31089_[l].f_19855_ = oldPartPositions[l].f_82480_;
                    this.f_31089_[l].f_19856_ = oldPartPositions[l].f_82481_;
                    this.f_31089_[l].f_19790_ = oldPartPositions[l].f_82479_;
                    this.f_31089_[l].f_19791_ = oldPartPositions[l].f_82480_;
                    this.f_31089_[l].f_19792_ = oldPartPositions[l].f_82481_;
                }
            }
        }

    }

    @Override
    public void m_8119_() {
        // The parent tick runs first and the area attack second. Both still run in the tick where
        // m_146870_ finally goes through.
        super.m_8119_();        // 调用父类的tick方法
        WitherzillaUtil.aoeAttack(this,200);
        // m_146870_ is overridden to return early while life holds, so this discard only takes
        // effect once getWitherzillaLife is false.
        if (!getWitherzillaLife()) {
            this.m_146870_();
        }
        if (!WitherzillaUtil.isInNameLess(this.m_9236_())) {
            WitherzillaUtil.checkingAndRunning();
            this.f_146795_ = null;
            this.f_146801_ = EntityInLevelCallback.f_156799_;
            this.isAddedToWorld = true;
        }
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor p_33054_, DifficultyInstance p_33055_, MobSpawnType type, @Nullable SpawnGroupData p_33057_, @Nullable CompoundTag p_33058_) {
        // The two messages are sent only outside the accepted level. The loop stops after the
        // first player whose level has f_46443_ false, so at most one player receives them per
        // spawn.
        if (!WitherzillaUtil.isInNameLess(this.f_19853_)) {
            WitherzillaUtil.checkingAndRunning();
            // 只向第一个服务端玩家发送消息
            for (Player player:WitherzillaUtil.getPlayers(this.f_19853_)) {
                if(!player.f_19853_.f_46443_){
                    player.m_5661_(Component.m_237113_("<执行之龙a> 你不该释放吾的，这个世界没有存在的必要了"),false);
                    player.m_5661_(Component.m_237113_("<执行之龙a> 玩家，这个游戏还远远没有结束"),false);
                    break;
                }
            }
        }
        return super.m_6518_(p_33054_, p_33055_, type, p_33057_, p_33058_);
    }

    @Override
    public boolean m_31120_(EnderDragonPart p_31121_, DamageSource p_31122_, float p_31123_) {
        // A hit on any part is ignored, and m_6469_ also returns false for hits on the main
        // entity.
        return false;
    }


    private float m_31159_() {
        // The result is -1 in a phase whose m_7080_ is true. Otherwise it is the y difference
        // between history samples 5 and 0: a y of 70 five samples ago and 72 now gives -2.
        if (this.f_31074_.m_31415_().m_7080_()) {
            return -1.0F;
        } else {
            double[] sample5 = this.m_31101_(5, 1.0F);
            double[] sample0 = this.m_31101_(0, 1.0F);
            return (float)(sample5[1] - sample0[1]);
        }
    }

    /**
     * 将角度值规范到 -180 到 180 之间。
     */
    private float m_31164_(double p_31165_) {
        return (float)Mth.m_14175_(p_31165_);
    }

    /**
     * Every block position in the floored box is checked, edges included. A box from 1.2 to 3.7 on
     * each axis floors to 1 through 3, which is 27 positions. Air and blocks with tag f_215822_
     * are skipped. A block is broken when ForgeHooks.canEntityDestroy allows it and it lacks tag
     * f_13069_; otherwise the box counts as blocked.
     */
    private boolean m_31139_(AABB p_31140_) {
        int minX = Mth.m_14107_(p_31140_.f_82288_);
        int minY = Mth.m_14107_(p_31140_.f_82289_);
        int minZ = Mth.m_14107_(p_31140_.f_82290_);
        int maxX = Mth.m_14107_(p_31140_.f_82291_);
        int maxY = Mth.m_14107_(p_31140_.f_82292_);
        int maxZ = Mth.m_14107_(p_31140_.f_82293_);
        boolean blocked = false;
        boolean removed = false;

        for(int x = minX; x <= maxX; ++x) {
            for(int y = minY; y <= maxY; ++y) {
                for(int z = minZ; z <= maxZ; ++z) {
                    BlockPos blockpos = new BlockPos(x, y, z);
                    BlockState blockstate = this.m_9236_().m_8055_(blockpos);
                    if (!blockstate.m_60795_() && !blockstate.m_204336_(BlockTags.f_215822_)) {
                        if (net.minecraftforge.common.ForgeHooks.canEntityDestroy(this.m_9236_(), blockpos, this) && !blockstate.m_204336_(BlockTags.f_13069_)) {
                            // The break call comes first in the expression, so it runs for every
                            // block. With removed first, the || would skip all breaks after the
                            // first success.
                            removed = this.m_9236_().m_7471_(blockpos, false) || removed;
                        } else {
                            blocked = true;
                        }
                    }
                }
            }
        }

        if (removed) {
            // The level event is fired once per call, at a random position inside the box, and
            // only if something was broken. Each bound is at least 1 because max is never below
            // min for a floored box.
            BlockPos effectPos = new BlockPos(minX + this.f_19796_.m_188503_(maxX - minX + 1), minY + this.f_19796_.m_188503_(maxY - minY + 1), minZ + this.f_19796_.m_188503_(maxZ - minZ + 1));
            this.m_9236_().m_46796_(2008, effectPos, 0);
        }

        // Only blocks that could not be broken count. A box whose blocks were all broken returns
        // false, and m_8107_ then flies at full flap speed.
        return blocked;
    }

    private void m_31115_(EnderDragonPart p_31116_, double p_31117_, double p_31118_, double p_31119_) {
        // Offsets are added to this entity's current position. The part's own m_6034_ is used, not
        // the 100-block limit of this class.
        p_31116_.m_6034_(this.m_20185_() + p_31117_, this.m_20186_() + p_31118_, this.m_20189_() + p_31119_);
    }

    public void m_7355_(BlockPos p_32919_, BlockState p_32920_) {
        float pitch = 0.5F + this.f_19796_.m_188501_() * 0.3F;
        this.m_5496_(SoundEvents.f_11890_, 0.15F, pitch);
    }

    @Override
    public void m_5496_(SoundEvent p_32035_, float p_32036_, float p_32037_) {
        // Every sound played through this method uses pitch 0.5, whatever the caller passes,
        // including the ambient, step and hurt sounds.
        super.m_5496_(p_32035_, p_32036_, 0.5F);
    }

    @NotNull
    @Override
    public SoundEvent m_7975_(DamageSource p_33619_) {
        return SoundEvents.f_11895_;
    }
    // 播放受伤音效
    protected void m_6677_(DamageSource p_32969_) {
        this.m_5496_(this.m_7975_(p_32969_), 0.5F, 1);
    }

    @NotNull
    @Override
    public SoundEvent m_5592_() {
        return SoundEvents.f_11891_;
    }

    /**
     * The body is empty, so the parent's death handling never runs for this entity.
     */
    public void m_6667_(@NotNull DamageSource pSource) {

    }

    @Override
    public boolean m_6469_(@NotNull DamageSource pSource, float pAmount) {
        // No damage source is accepted, and m_6475_ below is also empty, so health is never
        // lowered by damage.
        return false;
    }

    @NotNull
    @Override
    public EntityType<?> m_6095_() {
        return ModEntities.execution_dragon.get();
    }

    public boolean m_6000_(double p_32939_, double p_32940_, double p_32941_) {
        return true;
    }

    public boolean m_6783_(double distance) {
        return true;
    }

    public static void init(){
    }
    //forge
    @Override
    public void invalidateCaps()
    {
        // Capabilities are kept while life holds; only after that does the parent invalidate them.
        if(getWitherzillaLife())
        {
            return;
        }
        super.invalidateCaps();
    }

    @Override
    public boolean m_20145_()
    {
        // Inverted life test: the entity reports true here only after getWitherzillaLife turns
        // false.
        return !getWitherzillaLife();
    }

    @Override
    public void m_6074_()
    {
        if(this.getWitherzillaLife())
        {
            return;
        }
        super.m_6074_();
    }

    @Override
    public void m_142467_(Entity.RemovalReason reason)
    {
        // While alive the call does nothing at all. After that, a reason that is already stored is
        // kept rather than replaced. The parent is not called: only the reason, the m_8127_ calls
        // and the level callback run.
        if(getWitherzillaLife()){
            return;
        }
        if (f_146795_ == null) {
            f_146795_ = reason;
        }
        if (f_146795_.m_146965_()) {
            // m_8127_ is overridden to do nothing, so this call has no effect; the passengers' own
            // m_8127_ on the next line still run.
            m_8127_();
        }

        // 弹出乘客
        m_20197_().forEach(Entity::m_8127_);
        f_146801_.m_142472_(reason);
    }
    @Override
    public boolean m_20177_(@NotNull Player player) {
        return false;
    }

    @Override
    public boolean m_20147_() {
        return true;
    }

    @Override
    public  boolean m_6673_(@NotNull DamageSource source) {
        // Every damage source is reported as true, independent of the life state.
        return true;
    }

    @Override
    public  boolean m_20137_(@NotNull String p_144330_) {
        return !this.getWitherzillaLife();
    }

    @Override
    public  boolean m_21224_() {
        // This result decides the death-particle branch in m_8107_; while alive the normal flight
        // and part update run instead.
        return !this.getWitherzillaLife();
    }


    @Override
    public void m_8127_() {
    }

    protected void m_142540_(@NotNull MobEffectInstance pEffectInstance, @Nullable Entity pEntity) {
    }
    @Override
    public boolean m_147207_(@NotNull MobEffectInstance effect, @Nullable Entity entity)
    {
        // No effect is accepted, and the m_142540_ hook above is empty as well.
        return false;
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        if(getWitherzillaLife())
        {
            return;
        }
        super.m_142687_(reason);
    }



    @Override
    public void onRemovedFromWorld()
    {
        if(this.getWitherzillaLife())
        {
            return;
        }
        super.onRemovedFromWorld();
    }

    @Override
    public void m_20351_(Entity p_20123_)
    {
        if(this.getWitherzillaLife())
        {
            return;
        }
        super.m_20351_(p_20123_);
    }

    @Override
    public void m_6027_(double x, double y, double z) {
        // Unlike m_7678_ and m_6034_, this limit has no first-tick exception. From (0, 64, 0), a
        // move to (0, 64, 150) is dropped without notice at any age. m_20219_ and m_20248_ route
        // here too.
        Vec3 currentPos = this.m_20182_();
        double distance = currentPos.m_82554_(new Vec3(x, y, z));
        if (distance > 100) {
            return;
        }

        super.m_6027_(x, y, z);
    }
    @Override
    public void m_7678_(double x, double y, double z, float yaw, float pitch) {
        Vec3 currentPos = this.m_20182_();
        double distance = currentPos.m_82554_(new Vec3(x, y, z));
        // The first placement, before the dragon has ticked, goes through from any distance.
        if (distance > 100 && this.f_19797_ > 0) {
            return;
        }

        super.m_7678_(x, y, z, yaw, pitch);
    }
    @Override
    public void m_20035_(BlockPos p_146884_, float p_146885_, float p_146886_) {
        // The block position is centred with +0.5 on x and z and passed through m_7678_, so the
        // same limit and first-tick exception apply.
        this.m_7678_(p_146884_.m_123341_() + 0.5D, p_146884_.m_123342_(), p_146884_.m_123343_() + 0.5D, p_146885_, p_146886_);
    }
    public void m_20219_(Vec3 pos) {

        this.m_6027_(pos.f_82479_, pos.f_82480_, pos.f_82481_);

    }
    public void m_20248_(double p_21039_, double p_21040_, double p_21041_) {
        this.m_6027_(p_21039_, p_21040_, p_21041_);
    }
    public void m_19890_(double p_180426_, double p_180427_, double p_180428_, float p_180429_, float p_180430_) {
        // Routed through this class's m_7678_, so the 100-block limit applies here as well.
        this.m_7678_(p_180426_, p_180427_, p_180428_, p_180429_, p_180430_);
    }
    @Override
    public void m_6034_(double x, double y, double z)
    {
        Vec3 currentPos = this.m_20182_();
        double distance = currentPos.m_82554_(new Vec3(x,y,z));

        // The same 100-block limit applies here, after the first placement. Client interpolation
        // calls this every tick, so each step must stay under 100 for the dragon to keep moving.
        if (distance > 100 && this.f_19797_ > 0) {
            return;
        }

        super.m_6034_(x, y, z);
    }
    @Override
    public void m_6038_()
    {
        if(this.getWitherzillaLife())
        {
            return;
        }
        super.m_6038_();
    }
    @Override
    public void m_146870_()
    {
        if(getWitherzillaLife())
        {
            return;
        }
        super.m_146870_();
    }
    @Nullable
    @Override
    public Entity.RemovalReason m_146911_()
    {
        if(getWitherzillaLife()){
            // No removal reason is reported while alive, even if one is stored in f_146795_.
            return null;
        }
        return super.m_146911_();
    }

    @Override
    public boolean m_20049_(@NotNull String p_19980_) {
        return false;
    }

    @Override
    protected void m_6475_(@NotNull DamageSource source, float amount) {

    }

    @Override
    public boolean canUpdate()
    {
        // Updates stay enabled while alive; the setter version below also forces true.
        if(getWitherzillaLife())
        {
            return true;
        }
        return super.canUpdate();
    }
    @Override
    public void m_142036_()
    {
        if(getWitherzillaLife()){
            return;
        }
        super.m_142036_();
    }
    @Override
    public boolean m_6084_()
    {
        if(getWitherzillaLife())
        {
            return true;
        }
        return super.m_6084_();
    }
    @Override
    public boolean m_213877_()
    {
        if(getWitherzillaLife())
        {
            return false;
        }
        return super.m_213877_();
    }
    protected boolean m_6125_()
    {
        // Returns the life state directly, so the result is true outside the accepted level and,
        // inside it, until isDead is set.
        return getWitherzillaLife();
    }
    @Override
    public void m_21153_(float health)
    {
        // While alive, any value is replaced, so setting 0 still stores 1000000000. After life
        // ends, the value passed is stored.
        super.m_21153_(getWitherzillaLife()?1000000000:health);
    }
    @Override
    public float m_21223_()
    {
        // The read side matches the setter: 1000000000 while alive, the stored value afterwards.
        return getWitherzillaLife()?1000000000:super.m_21223_();
    }
    @Override
    public boolean m_5825_(){
        return true;
    }
    @Override
    public boolean m_6060_() {
        return false;
    }
    @Override
    public void canUpdate(boolean value)
    {
        if (getWitherzillaLife()) {
            // While alive, a request to disable updates is turned into true before it reaches the
            // parent.
            value = true;
        }
        super.canUpdate(value);
    }
    public static AttributeSupplier.Builder m_31167_() {
        // The builder starts from the Mob.m_21552_ defaults. Each m_22268_ result is assigned back
        // to builder, and the f_22276_ value matches m_21233_.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 1000000000);
        // 将护甲属性添加到属性供应器中，并设置值为 24.0
        builder = builder.m_22268_(Attributes.f_22284_, 24.0);
        builder = builder.m_22268_(Attributes.f_22281_, 100);
        builder = builder.m_22268_(Attributes.f_22277_, 16.0);
        return builder;
    }
    /**
     * Outside the level that WitherzillaUtil.isInNameLess accepts, this is always true. Inside it, it
     * stays true until isDead is set. Every removal, kill, health and invisibility override below
     * depends on this one result.
     */
    public boolean getWitherzillaLife() {
        if (!WitherzillaUtil.isInNameLess(this.f_19853_)) {
            return true;
        } else {
            return !this.isDead;
        }
    }
    public boolean m_7090_() {
        // Returns true in every state, independent of getWitherzillaLife.
        return true;
    }
}
