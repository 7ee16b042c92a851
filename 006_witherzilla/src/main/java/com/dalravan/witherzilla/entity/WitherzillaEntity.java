/*
 * A hostile monster that takes at most 100000 damage per hit and ignores death while its health is
 * above 100000. On every tick it reapplies level weather values and calls
 * WitherzillaUtil.aoeAttack with 300. Once a death call goes through, the isDead flag makes each
 * later tick turn its yaw by 2 degrees. Its sounds come from witherzilla ids in the Forge sound
 * registry, and createAttributes supplies its base attribute values.
 */
package com.dalravan.witherzilla.entity;

import com.dalravan.witherzilla.event.EventHandle;
import com.dalravan.witherzilla.init.WitherzillaModEntities;
import com.dalravan.witherzilla.util.WitherzillaUtil;

import java.util.Objects;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class WitherzillaEntity extends Monster implements PowerableMob {
    /**
     * Each array has two slots, so getHeadYRot and getHeadXRot accept only index 0 or 1; any other
     * index throws ArrayIndexOutOfBoundsException.
     */
    private final float[] xRotHeads = new float[2];
    private final float[] yRotHeads = new float[2];
	private final float[] xRotOHeads = new float[2];
	private final float[] yRotOHeads = new float[2];
	/**
	 * Set only after the parent death logic has run, and read by the tick method to start the
	 * spin.
	 */
	public boolean isDead;

	public WitherzillaEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet's contents are not read; the registered entity type is used instead.
		this(WitherzillaModEntities.WITHERZILLA.get(), world);
	}

	public WitherzillaEntity(EntityType<WitherzillaEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 0;
		m_21557_(true);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's NetworkHooks builds the spawn packet, which carries the modded entity type to
		// clients.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

    public float getHeadYRot(int headIndex) {
        return this.yRotHeads[headIndex];
    }

    public float getHeadXRot(int headIndex) {
        return this.xRotHeads[headIndex];
    }


    /**
     * Returns the Y offset from the entity's position for any entity riding this one.
     */
    @Override
    public double m_6049_() {
        return -0.35D;
    }

	@Override
	public SoundEvent m_7515_() {
		return ambient();
	}

	private SoundEvent ambient() {
		SoundEvent _ent = null;
		// nextInt(4) gives 0 to 3, and 0 is remapped to 4, so the sound suffix is 1, 2, 3 or 4
		// with equal chance.
		int rr = new Random().nextInt(4);
		rr = rr==0?4:rr;
		_ent = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:witherzillaliving" + rr));
		return _ent;
	}

	@Override
	public void m_7355_(@NotNull BlockPos pos, @NotNull BlockState blockIn) {
		// requireNonNull throws NullPointerException if the registry gives null for this id.
		this.m_5496_(Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:witherzillarun"))), 0.15f, 1);
	}

	@Override
	@NotNull
	public SoundEvent m_7975_(@NotNull DamageSource ds) {
		return Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:witherzillahurt")));
	}

	@Override
	@NotNull
	public SoundEvent m_5592_() {
		return Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:witherzilladeath")));
	}

	@Override
	public void m_6667_(@NotNull DamageSource source) {
		// Above 100000 health the call returns at once: there is no parent death logic, no isDead
		// flag and no removal from EventHandle.entityHealths2.
		if (this.m_21223_()> 1E5){
			return;
		}
		super.m_6667_(source);
		this.isDead = true;
		EventHandle.entityHealths2.remove(this);

	}

	@Override
	public boolean m_6469_(@NotNull DamageSource source, float amount) {
		// Caps each hit, e.g. 5000000 becomes 100000, while smaller amounts pass unchanged.
		if (amount>=1E5F){
			amount = (float) 1E5;
		}
		return super.m_6469_(source, amount);
	}


	@Override
	public void m_8119_() {
		super.m_8119_();

		// 持续下雨打雷
		this.m_9236_().m_46734_(10.0F);
		this.m_9236_().m_46707_(10.0F);
		this.m_9236_().m_6106_().m_5565_(true);
		// Called on every tick with no cooldown, after the weather values are set.
		WitherzillaUtil.aoeAttack(this, 300.0F);

		// 旋转效果
        if (this.isDead) {
            float f = 2;
            // Adds 2 degrees per tick and wraps at 360, e.g. 359 becomes 361 and then 1, so a full
            // turn takes 180 ticks.
            this.f_19859_ += f;
            if (this.f_19859_>=360){
                this.f_19859_ = this.f_19859_ - 360;
            }
            this.m_146922_(this.f_19859_);
        }
	}


	@Override
	public boolean m_6000_(double x, double y, double z) {
		// Returns true for any coordinates.
		return true;
	}

	@Override
	public boolean m_6783_(double distance) {
		// Returns true for any distance.
		return true;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for any distance.
		return false;
	}

	public static void init() {

	}

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob's default builder and overrides five attributes, one of them, f_22276_,
        // with 1E7.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 1E7);
        builder = builder.m_22268_(Attributes.f_22284_, 24);
        builder = builder.m_22268_(Attributes.f_22281_, 100);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        return builder;
    }

	@Override
	public boolean m_7090_() {
		// Returns true in every state.
		return true;
	}
}
