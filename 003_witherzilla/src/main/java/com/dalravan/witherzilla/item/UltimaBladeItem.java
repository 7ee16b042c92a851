/*
 * Defines a single-stack, EPIC-rarity TieredItem whose inline Tier returns fixed extreme
 * constants, and whose mainhand attribute map adds a positive-infinity modifier on top of the
 * parent's. A direct hit through onLeftClickEntity plays the witherzilla:slashflesh sound and
 * calls m_6469_ with a WitherzillaDamageSource and Float.MAX_VALUE. If the target is living and
 * m_21223_ is still above zero after that call, it is given 0.0F through m_21153_. onEntitySwing
 * casts rays at 40 steps along the swinger's m_20252_ vector and applies the same damage call to
 * non-player living entities near each ray end. m_5551_ moves the user with ModUtil.moveTo and
 * writes two persistent-data entries.
 */
package com.dalravan.witherzilla.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.dalravan.witherzilla.damagesource.WitherzillaDamageSource;
import com.dalravan.witherzilla.util.ModUtil;

import java.util.Comparator;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UltimaBladeItem extends TieredItem {

    /**
     * The Tier is an anonymous class built per constructor call, so the item shares no tier
     * object. The infinities from m_6624_ and m_6631_ stay infinite under any finite addition,
     * e.g. 3 + ∞ = ∞.
     */
    public UltimaBladeItem() {
        super(new Tier() {
            public int m_6609_() {
                return 0;
            }
            public float m_6624_() {
                return Float.POSITIVE_INFINITY;
            }
            public float m_6631_() {
                return Float.POSITIVE_INFINITY;
            }
            public int m_6604_() {
                return 99999;
            }
            public int m_6601_() {
                return 99999;
            }
            @NotNull
            @Override
            public Ingredient m_6282_() {
                return Ingredient.m_151265_();
            }
        }, new Properties().m_41487_(1).m_41497_(Rarity.EPIC));
    }

    @Override
    @NotNull
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Only MAINHAND gets the extra modifiers; every other slot returns the parent's map
        // unchanged.
        if (slot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // The parent's entries are copied first, and a multimap keeps both values when a key
            // repeats, so nothing inherited is replaced.
            builder.putAll(super.m_7167_(slot));
            // An ADDITION of Double.POSITIVE_INFINITY makes the summed value infinite whatever the
            // base, e.g. 1 + ∞ = ∞. f_41374_ is an inherited field, not declared in this class.
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADDITION));
            // With ADDITION, a base value b for this attribute becomes b - 2.4.
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", -2.4, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return super.m_7167_(slot);
    }

    @NotNull
    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.BOW;
    }

    /**
     * m_5551_ multiplies this 72000 by 0.0001, giving the distance 7.2 that is passed to
     * ModUtil.moveTo.
     */
    public int m_8105_(ItemStack itemstack) {
        return 72000;
    }

    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // The only addition to the parent's behaviour is the m_6672_ call with the hand; the
        // parent's InteractionResultHolder is returned as-is.
        player.m_6672_(hand);
        return super.m_7203_(level, player, hand);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        // The sound is looked up in the Forge registry by key on every hit rather than cached in a
        // field.
        SoundEvent soundevent = (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:slashflesh")));
        player.m_9236_().m_6263_(player, player.m_20185_(),
                player.m_20186_(), player.m_20189_(), soundevent, SoundSource.AMBIENT, 1,
                1);
        // Float.MAX_VALUE is the largest finite float, so the amount passed here is finite, not
        // infinity.
        entity.m_6469_(new WitherzillaDamageSource(player), Float.MAX_VALUE);
        entity.m_20334_(0, 2, 0);
        // This check runs after the damage call, so it acts only if the target is a LivingEntity
        // whose m_21223_ is still above zero at that point.
        if(entity instanceof LivingEntity livingEntity && livingEntity.m_21223_() > 0){
            livingEntity.m_21153_(0.0F);
            // The instanceof guard makes the cast to ServerLevel valid; on any other Level,
            // m_214076_ is skipped.
            if (player.m_9236_() instanceof ServerLevel) {
                player.m_214076_((ServerLevel) player.m_9236_(), livingEntity);
            }
        }
        return super.onLeftClickEntity(stack, player, entity);
    }

    @Override
    public void m_5551_(ItemStack itemstack2, Level world, LivingEntity livingEntity, int i) {
        // The parent runs first; the sound here uses pitch 5, unlike the pitch 1 used in the other
        // two methods.
        super.m_5551_(itemstack2, world, livingEntity, i);
        SoundEvent soundevent = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:titanswing"));
        if(livingEntity instanceof Player player)
            player.m_9236_().m_6263_(player, player.m_20185_(),
                    player.m_20186_(), player.m_20189_(), soundevent, SoundSource.AMBIENT, 1,
                    5);
        // With the 72000 from m_8105_, the distance is 72000 * 0.0001 = 7.2, regardless of how
        // long the item was held.
        ModUtil.moveTo(livingEntity, m_8105_(itemstack2) * 0.0001);
        // Both keys go into the entity's persistent data. Nothing in this class reads the flag or
        // decrements the count of 20.
        livingEntity.getPersistentData().m_128379_("WitherzillaDashing", true);
        livingEntity.getPersistentData().m_128405_("WitherzillaDashTicks", 20);
    }

    @Override
    public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
        // A non-player swinger returns false straight away, skipping the sounds, the sweep and the
        // parent call.
        if (!(entity instanceof Player))
            return false;
        SoundEvent soundevent = (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:titanswing")));
        entity.m_9236_().m_6263_((Player) entity, entity.m_20185_(),
                entity.m_20186_(), entity.m_20189_(), soundevent, SoundSource.AMBIENT, 1,
                1);
        boolean playAttack = false;
        // Step i builds a ClipContext from m_20299_(1.0F) to that point plus m_20252_(1.0F) scaled
        // by i. Blocks use OUTLINE and fluids are ignored, so i runs from 1 to 40 along the same
        // direction.
        for (int i = 1; i <= 40; ++i) {
            // Three identical m_45547_ calls are made, one per coordinate. Each result is read
            // through m_82425_ and an integer accessor, so the centre holds whole-number
            // coordinates converted to double.
            Vec3 _center = new Vec3(entity.m_9236_()
                    .m_45547_(new ClipContext(entity.m_20299_(1.0F),
                            entity.m_20299_(1.0F).m_82549_(entity.m_20252_(1.0F).m_82490_(i)), ClipContext.Block.OUTLINE,
                            ClipContext.Fluid.NONE, entity))
                    .m_82425_().m_123341_(),
                    entity.m_9236_()
                            .m_45547_(new ClipContext(entity.m_20299_(1.0F),
                                    entity.m_20299_(1.0F).m_82549_(entity.m_20252_(1.0F).m_82490_(i)), ClipContext.Block.OUTLINE,
                                    ClipContext.Fluid.NONE, entity))
                            .m_82425_().m_123342_(),
                    entity.m_9236_()
                            .m_45547_(new ClipContext(entity.m_20299_(1.0F),
                                    entity.m_20299_(1.0F).m_82549_(entity.m_20252_(1.0F).m_82490_(i)), ClipContext.Block.OUTLINE,
                                    ClipContext.Fluid.NONE, entity))
                            .m_82425_().m_123343_());

            // The query box is a zero-size AABB at the centre passed through m_82400_(2). Sorting
            // by m_20238_ only orders the hits; every entity in the list is still visited.
            List<Entity> _entfound = entity.m_9236_().m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2),
                            e1 -> true)
                    .stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();

            for (Entity e : _entfound) {
                // Players are excluded, the swinger included, and non-living entities are skipped.
                // An entity near several step centres is hit once per step.
                if(!(e instanceof Player) && e instanceof LivingEntity livingEntity){
                    livingEntity.m_6469_(new WitherzillaDamageSource(entity), Float.MAX_VALUE);
                    livingEntity.m_20334_(0, 2, 0);
                    playAttack = true;
                }
            }
        }
        // At most one slashflesh sound plays per swing, however many entities were hit across the
        // 40 steps.
        if(playAttack) {
            SoundEvent soundevent1 = (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:slashflesh")));
            entity.m_9236_().m_6263_((Player) entity, entity.m_20185_(),
                    entity.m_20186_(), entity.m_20189_(), soundevent1, SoundSource.AMBIENT, 1,
                    1);
        }
        return super.onEntitySwing(itemstack, entity);
    }

    @Override
    public void m_7373_(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        // The parent's lines come first, followed by three fixed English lines.
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("The ultimate weapon."));
        list.add(Component.m_237113_("Cuts through all defences, even hacks"));
        list.add(Component.m_237113_("Normally owned by Regnator"));
    }

}
