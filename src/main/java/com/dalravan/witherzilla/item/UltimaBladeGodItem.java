/*
 * Makes both the direct hit and the swing sweep pass entities to
 * WitherzillaUtil.forceRemoveEntity, and replaces the display name and leading lines with
 * RainbowText output. Each override plays its own sounds and does its own work, then calls the
 * UltimaBladeItem method. That call repeats the parent's sounds, damage and sweep on the same
 * references. As a result, one hit plays slashflesh twice, and one swing runs the 40-step ray
 * sweep twice.
 */
package com.dalravan.witherzilla.item;

import com.dalravan.witherzilla.util.WitherzillaUtil;
import com.dalravan.witherzilla.util.RainbowText;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

/**
 * Variant of UltimaBladeItem whose hits and swings pass entities to WitherzillaUtil.forceRemoveEntity
 * before the parent's damage logic runs through super.
 */
public class UltimaBladeGodItem extends UltimaBladeItem {
    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        // This sound plays here and again in the parent's onLeftClickEntity, so one hit plays
        // slashflesh twice.
        SoundEvent soundevent = (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:slashflesh")));
        player.m_9236_().m_6263_(player, player.m_20185_(),
                player.m_20186_(), player.m_20189_(), soundevent, SoundSource.AMBIENT, 1,
                1);
        // The parent's damage call, m_20334_ and m_21153_ steps then act on whatever state
        // forceRemoveEntity leaves the entity in.
        WitherzillaUtil.forceRemoveEntity(entity);
        return super.onLeftClickEntity(stack, player, entity);
    }

    @Override
    public Component m_7626_(ItemStack itemstack) {
        // The stack is ignored; the Component is built from the same fixed string for every stack.
        return  RainbowText.rgb("The Ultima Blade");
    }

    @Override
    public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
        if (!(entity instanceof Player))
            return false;
        SoundEvent soundevent = (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:titanswing")));
        entity.m_9236_().m_6263_((Player) entity, entity.m_20185_(),
                entity.m_20186_(), entity.m_20189_(), soundevent, SoundSource.AMBIENT, 1,
                1);
        boolean playAttack = false;
        // This is the same 40-step ray sweep as the parent's; only the action taken on each found
        // entity differs.
        for (int i = 1; i <= 40; ++i) {
            Vec3 hitPoint = new Vec3(entity.m_9236_()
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

            List<Entity> found = entity.m_9236_().m_6443_(Entity.class, new AABB(hitPoint, hitPoint).m_82400_(2),
                            e1 -> true)
                    .stream().sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(hitPoint))).toList();

            for (Entity e : found) {
                // Unlike the parent, any non-player entity is passed on, not just LivingEntity
                // ones, and null list entries are excluded.
                if(!(e instanceof Player) && !Objects.isNull(e)){
                    WitherzillaUtil.forceRemoveEntity(e);
                    playAttack = true;
                }
            }
        }
        // This sound is separate from the parent's own; when both sweeps find entities, slashflesh
        // plays twice.
        if(playAttack) {
            SoundEvent soundevent1 = (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:slashflesh")));
            entity.m_9236_().m_6263_((Player) entity, entity.m_20185_(),
                    entity.m_20186_(), entity.m_20189_(), soundevent1, SoundSource.AMBIENT, 1,
                    1);
        }
        // The parent repeats the whole sweep with its own sounds. Each swing therefore makes 240
        // m_45547_ calls: 40 steps times three calls per step, in each of the two sweeps.
        return super.onEntitySwing(itemstack, entity);
    }

    @Override
    public void m_7373_(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        // The two rainbow lines are added before super, so they come before the parent's English
        // lines, the reverse of the parent's own order.
        list.add(RainbowText.rgb("All The Power"));
        list.add(RainbowText.rgb("----------   God  ----------"));
        super.m_7373_(itemstack, world, list, flag);
    }

}
