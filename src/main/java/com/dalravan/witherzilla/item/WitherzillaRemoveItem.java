/*
 * A usable item removes every WitherzillaEntity and ExecutionDragonEntity in a box around the
 * player. The box is built from the player's m_20191_ bounds with m_82406_(500). The witherzilla
 * pass runs only when pLevel.f_46443_ is false, while the dragon pass runs in every case. The
 * dragon pass uses two AtomicBoolean flags to record whether a dragon was found and whether one
 * was removed, so a chat message can follow when dragons were present but none passed
 * WitherzillaUtil.isInNameLess. Both passes set isDead before calling
 * WitherzillaUtil.forceRemoveEntity, and each removal calls m_5565_(false) on pLevel.m_6106_().
 */
package com.dalravan.witherzilla.item;

import com.dalravan.witherzilla.entity.ExecutionDragonEntity;
import com.dalravan.witherzilla.entity.WitherzillaEntity;
import com.dalravan.witherzilla.event.EventHandle;
import com.dalravan.witherzilla.util.WitherzillaUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WitherzillaRemoveItem extends Item {
    public WitherzillaRemoveItem() {
        super(new Properties().m_41486_().m_41487_(1));
    }
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // Three fixed tooltip lines are added after whatever the superclass adds; the § prefixes
        // are Minecraft formatting codes for grey italic text.
        pTooltipComponents.add(Component.m_237113_("§7§o此物品用于清除凋灵斯拉和执行之龙"));
        pTooltipComponents.add(Component.m_237113_("§7§o提示：凋灵斯拉可以被正常杀死，只不过需要很久"));
        pTooltipComponents.add(Component.m_237113_("§7§o右键此物品清除全图凋灵斯拉和执行之龙"));
    }
    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level pLevel, Player pPlayer, @NotNull InteractionHand pUsedHand) {
        // Unlike the dragon pass below, the witherzilla pass is skipped when pLevel.f_46443_ is
        // true.
        if (!pLevel.f_46443_)
        {
            AABB aabb = pPlayer.m_20191_().m_82406_(500);
            List<Entity> nearby = pPlayer.m_9236_().m_45933_(pPlayer, aabb);
            // m_5565_(false) is called once per removed entity, so with no match it is never
            // called.
            nearby.stream().filter(e -> e instanceof WitherzillaEntity)
                    .forEach(e -> {
                        WitherzillaEntity livingEntity = (WitherzillaEntity) e;
                        // isDead is set first, so the entity is already flagged when
                        // WitherzillaUtil.forceRemoveEntity runs.
                        livingEntity.isDead = true;
                        WitherzillaUtil.forceRemoveEntity(livingEntity);
                        pLevel.m_6106_().m_5565_(false);
                    });
        }
        // AtomicBoolean lets the lambda set these flags, since a lambda can only capture locals
        // that are effectively final.
        AtomicBoolean succeed = new AtomicBoolean(false);
        AtomicBoolean found = new AtomicBoolean(false);
        {
            AABB aabb = pPlayer.m_20191_().m_82406_(500);
            List<Entity> nearby = pPlayer.m_9236_().m_45933_(pPlayer, aabb);
            nearby.stream().filter(e -> e instanceof ExecutionDragonEntity)
                    .forEach(e ->
                    {
                        ExecutionDragonEntity livingEntity = (ExecutionDragonEntity) e;
                        found.set(true);
                        // A dragon is removed only when WitherzillaUtil.isInNameLess accepts its level;
                        // otherwise it still counts as found.
                        if (WitherzillaUtil.isInNameLess(livingEntity.f_19853_)) {
                            livingEntity.isDead = true;
                            WitherzillaUtil.forceRemoveEntity(livingEntity);
                            // The dragon is also taken out of the static
                            // EventHandle.livingEntities collection.
                            EventHandle.livingEntities.remove(livingEntity);
                            // DISCARDED is both written straight to f_146795_ and passed to
                            // f_146801_.m_142472_.
                            livingEntity.f_146795_ = Entity.RemovalReason.DISCARDED;
                            livingEntity.f_146801_.m_142472_(Entity.RemovalReason.DISCARDED);
                            pLevel.m_6106_().m_5565_(false);
                            succeed.set(true);
                        }
                    });
        }
        // For example, two dragons both rejected by isInNameLess leave found true and succeed
        // false, so the message is sent if the player's level has f_46443_ false.
        if (!succeed.get() && found.get() && !pPlayer.f_19853_.f_46443_)
        {
            pPlayer.m_5661_(Component.m_237113_("§c受到未知影响，???清除失败"),false);
        }
        // The result always comes from the superclass, whether or not anything was removed.
        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }
}
