package com.dalravan.witherzilla.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.dalravan.witherzilla.damagesource.WitherzillaDamageSource;
import com.dalravan.witherzilla.util.WitherzillaUtil;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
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

/**
 * The inline Tier gives m_6609_ 0, both float properties positive infinity and both int properties
 * 99999.
 */
public class OptimaAxeItem extends TieredItem {
    public OptimaAxeItem() {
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

            public @NotNull Ingredient m_6282_() {
                return Ingredient.m_151265_();
            }
        }, new Properties()
                .m_41487_(1)
                .m_41497_(Rarity.EPIC)
        );
    }

    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        // Only MAINHAND gets the extra modifiers. The base modifiers are copied first, and the
        // multimap keeps several values per attribute, so +1e6 on f_22281_ and -2.4 on f_22283_
        // add to them instead of replacing them.
        if (equipmentSlot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(super.m_7167_(equipmentSlot));
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", 1e6, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", -2.4, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return super.m_7167_(equipmentSlot);
    }

    @Override
    public @NotNull UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    /**
     * This value also sets the dash length in m_5551_: 72000 * 0.0001 = 7.2 is passed to
     * WitherzillaUtil.moveTo. Changing it changes the dash.
     */
    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        // m_6672_ runs on every use, before the super result is taken.
        player.m_6672_(hand);
        return super.m_7203_(world, player, hand);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack itemstack, Player player, Entity target) {
        player.m_9236_().m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:slashflesh")), SoundSource.AMBIENT, 1, 1);
        target.m_6469_(new WitherzillaDamageSource(player), Float.MAX_VALUE);
        target.m_20334_(0, 2, 0);
        if (target instanceof LivingEntity livingEntity && livingEntity.m_21223_() > 0) {
            livingEntity.m_21153_(0);
            if (player.m_9236_() instanceof ServerLevel serverLevel)
                player.m_214076_(serverLevel, livingEntity);
        }

        return super.onLeftClickEntity(itemstack, player, target);
    }

    @Override
    public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
        super.m_5551_(itemstack, world, entity, time);
        if (entity instanceof Player player) {
            player.m_9236_().m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:titanswing")), SoundSource.AMBIENT, 1, 5);
        }
        // The NBT key names must match exactly wherever these persistent values are read. The tick
        // count starts at 20.
        WitherzillaUtil.moveTo(entity, this.m_8105_(itemstack) * 0.0001);
        entity.getPersistentData().m_128379_("WitherzillaDashing", true);
        entity.getPersistentData().m_128405_("WitherzillaDashTicks", 20);
    }

    @Override
    public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
        // Non-player swingers return false without reaching super.
        if (!(entity instanceof Player)) {
            return false;
        } else {
            entity.m_9236_().m_6263_((Player) entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:titanswing")), SoundSource.AMBIENT, 1, 1);
            boolean foundTarget = false;
            Vec3 lookVec = entity.m_20252_(1.0F);
            Vec3 center = entity.m_146892_().m_82549_(lookVec.m_82490_(5));
            int radius = 4;
            // The (int) casts truncate toward zero, so negative coordinates round up, e.g. -3.7
            // becomes -3, not -4.
            BlockPos centerPos = new BlockPos((int) center.f_82479_, (int) center.f_82480_, (int) center.f_82481_);

            // This covers a cube of (2*4+1)^3 = 729 positions, each passed to m_46961_ with true,
            // whether or not a block is there.
            for(int x = -radius; x <= radius; ++x) {
                for(int y = -radius; y <= radius; ++y) {
                    for(int z = -radius; z <= radius; ++z) {
                        BlockPos targetPos = centerPos.m_7918_(x, y, z);
                        entity.m_9236_().m_46961_(targetPos, true);
                    }
                }
            }

            entity.m_9236_().m_6263_((Player) entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12601_, SoundSource.AMBIENT, 1, 1);

            // Steps 1 to 40 cast a ray of length i from the current eye position and view. The
            // same ClipContext is built three times, once for each coordinate of the hit block.
            for(int i = 1; i <= 40; ++i) {
                Vec3 hitPoint = new Vec3(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1.0F), entity.m_20299_(1.0F).m_82549_(entity.m_20252_(1.0F).m_82490_(i)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(), entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1.0F), entity.m_20299_(1.0F).m_82549_(entity.m_20252_(1.0F).m_82490_(i)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(), entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1.0F), entity.m_20299_(1.0F).m_82549_(entity.m_20252_(1.0F).m_82490_(i)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
                // Every entity within 2 blocks of the hit point passes the filter. Sorting by
                // m_20238_ only changes the order of the hits.
                List<Entity> found = entity.m_9236_().m_6443_(Entity.class, new AABB(hitPoint, hitPoint).m_82400_(2.0F), (candidate) -> {
                    return true;
                }).stream().sorted(Comparator.comparingDouble((candidate) -> {
                    return candidate.m_20238_(hitPoint);
                })).toList();

                for (Entity candidate : found) {
                    // Players are never hit. An entity near several of the hit points is struck
                    // once per matching step.
                    if (!(candidate instanceof Player) && candidate instanceof LivingEntity living) {
                        living.m_6469_(new WitherzillaDamageSource(entity), Float.MAX_VALUE);
                        living.m_20334_(0, 2, 0);
                        foundTarget = true;
                    }
                }
            }

            // This sound plays only if at least one non-player living entity was hit in any step.
            if (foundTarget) {
                entity.m_9236_().m_6263_((Player) entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:slashflesh")), SoundSource.AMBIENT, 1, 1);
            }
        }

        return super.onEntitySwing(itemstack, entity);
    }

    @Override
    public void m_7373_(ItemStack itemstack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, level, list, flag);
        list.add(Component.m_237113_("The ultimate weapon."));
        list.add(Component.m_237113_("Cuts through all defences, even hacks"));
        list.add(Component.m_237113_("Normally owned by Zerathil"));
    }
}
