/*
 * Weapon item with three attack paths: a direct left-click on an entity, a swing that probes 40
 * points along the look direction, and a hold-and-release that pushes the user and flags a 20-tick
 * dash in persistent data that MixinLivingEntity reads back each tick. Every path uses
 * WitherzillaDamageSource with Float.MAX_VALUE. The inline Tier and the main-hand attribute map
 * use infinite values, and each sound is looked up by id from the Forge registry when it plays.
 */
package com.dalravan.witherzilla.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.dalravan.witherzilla.damagesource.WitherzillaDamageSource;
import com.dalravan.witherzilla.util.WitherzillaUtil;

import java.util.Comparator;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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
    public UltimaBladeItem() {
        super(
                new Tier() {
                    @Override
                    public int m_6609_() {
                        return 0;
                    }

                    @Override
                    public float m_6624_() {
                        return Float.POSITIVE_INFINITY;
                    }

                    @Override
                    public float m_6631_() {
                        return Float.POSITIVE_INFINITY;
                    }

                    @Override
                    public int m_6604_() {
                        return 99999;
                    }

                    @Override
                    public int m_6601_() {
                        return 99999;
                    }

                    @Override
                    public @NotNull Ingredient m_6282_() {
                        return Ingredient.m_151265_();
                    }
                },
                new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
    }

    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        // Only the main hand gets the extra modifiers; every other slot returns the parent's map
        // unchanged.
        if (pEquipmentSlot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // Parent modifiers are copied first so the two below are added alongside them; a
            // multimap keeps both entries if a key repeats.
            builder.putAll(super.m_7167_(pEquipmentSlot));
            // Adding positive infinity keeps the summed f_22281_ value infinite after any finite
            // additive modifier, while -2.4 is added to f_22283_; both use ID fields inherited
            // from the superclass.
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", -2.4, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return super.m_7167_(pEquipmentSlot);
    }

    @Override
    public @NotNull UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }


    @Override
    public int m_8105_(ItemStack pStack) {
        // The release handler below scales this value by 0.0001 for the push, so 72000 gives 7.2.
        return 72000;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // m_6672_ is called with the hand before returning whatever the parent returns.
        pPlayer.m_6672_(pUsedHand);
        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }
    //直接秒杀
    @Override
    public boolean onLeftClickEntity(ItemStack itemStack, Player player, Entity entity) {
        // The sound is played at the attacker's position, not the target's.
        var world = player.m_9236_();
        double x = player.m_20185_();
        double y = player.m_20186_();
        double z = player.m_20189_();
        world.m_6263_(player, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:slashflesh")), SoundSource.AMBIENT, 1, 1);
        // Float.MAX_VALUE is the largest finite float; the health check after it handles a target
        // that still has health above 0 after the hit.
        entity.m_6469_(new WitherzillaDamageSource(player), Float.MAX_VALUE);
        // Applied to every entity hit, living or not.
        entity.m_20334_(0,2,0);
        // Example: if a living target is left at 5 health, m_21153_(0) sets it to 0; a target at 0
        // or below skips this block.
        if(entity instanceof LivingEntity living && living.m_21223_() > 0) {
            living.m_21153_(0);
            // m_214076_ takes a ServerLevel, so on any other level the health is still set but
            // this call is skipped.
            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                player.m_214076_(serverLevel, living);
            }
        }
        return super.onLeftClickEntity(itemStack, player, entity);
    }

    @Override
    public void m_5551_(ItemStack itemStack, Level level, LivingEntity living, int time) {
        super.m_5551_(itemStack, level, living, time);
        // Only a Player user hears the sound, but the push and the dash flag apply to any
        // LivingEntity.
        if(living instanceof Player player) {
            var world = player.m_9236_();
            double x = player.m_20185_();
            double y = player.m_20186_();
            double z = player.m_20189_();
            world.m_6263_(player, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:titanswing")), SoundSource.AMBIENT, 1, 5);
        }
        // Strength comes from the use duration, not from time: 72000 * 0.0001 = 7.2 however long
        // the item was held.
        WitherzillaUtil.moveTo(living, this.m_8105_(itemStack) * 0.0001);
        var data = living.getPersistentData();
        // start the dash, handled per tick in MixinLivingEntity
        data.m_128379_("WitherzillaDashing",true);
        // MixinLivingEntity decrements this before testing it, so 20 gives attacks on the reads 20
        // down to 1 and the flag is cleared on the read of 0; starting again mid-dash resets the
        // count to 20.
        data.m_128405_("WitherzillaDashTicks",20);
    }
    //swing sky cut through
    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity living) {
        // Swings by non-players do nothing here and return false without calling the parent.
        if (!(living instanceof Player player)) {
            return false;
        }
        var world = living.m_9236_();
        double x = living.m_20185_();
        double y = living.m_20186_();
        double z = living.m_20189_();
        world.m_6263_(player, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:titanswing")), SoundSource.AMBIENT, 1, 1);
        // Set by any hit in any of the 40 steps and used only to play one extra sound after the
        // loop.
        boolean playAttack = false;//判断是否攻击的到
        // Step i targets the point i units along m_20252_(1.0F) from m_20299_(1.0F), so the probe
        // reaches 40 units; a step blocked by a block lands at that block, so several steps can
        // share one hitPoint.
        for (int i = 1; i <= 40; i++) {
            //find position
            Vec3 hitPoint = new Vec3(world.m_45547_((new ClipContext(living.m_20299_(1.0F), living.m_20299_(1.0F).m_82549_(living.m_20252_(1.0F).m_82490_(i)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, living))).m_82425_().m_123341_(),
                    world.m_45547_((new ClipContext(living.m_20299_(1.0F), living.m_20299_(1.0F).m_82549_(living.m_20252_(1.0F).m_82490_(i)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, living))).m_82425_().m_123342_(),
                    world.m_45547_((new ClipContext(living.m_20299_(1.0F), living.m_20299_(1.0F).m_82549_(living.m_20252_(1.0F).m_82490_(i)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, living))).m_82425_().m_123343_());
            // Each coordinate of hitPoint is an integer read from the ClipContext result, fluids
            // ignored; the box around it is grown by 2 and sorted nearest first by m_20238_,
            // though every non-player living entity found is hit regardless of order, once per
            // step whose box contains it.
            List<Entity> found = world.m_6443_(Entity.class, new AABB(hitPoint, hitPoint).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(hitPoint))).toList();
            for (Entity candidate : found) {
                // Players, the swinger included, are skipped; non-living entities are skipped by
                // the next check.
                if (candidate instanceof Player) continue;
                if (candidate instanceof LivingEntity target) {
                        target.m_6469_(new WitherzillaDamageSource(living), Float.MAX_VALUE);
                        candidate.m_20334_(0, 2, 0);
                        playAttack = true;
                    }
            }
        }
        if (playAttack) {
            world.m_6263_(player, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:slashflesh")), SoundSource.AMBIENT, 1, 1);
        }
        return super.onEntitySwing(stack, living);
    }

    @Override
    public void m_7373_(ItemStack itemstack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, level, list, flag);
        // Fixed lines placed after the parent's tooltip lines.
        list.add(Component.m_237113_("The ultimate weapon."));
        list.add(Component.m_237113_("Cuts through all defences, even hacks"));
        list.add(Component.m_237113_("Normally owned by Regnator"));
    }
}
