/*
 * On use, collects entities within 500 of the player's bounding box through m_45933_ and disposes
 * of any WitherzillaEntity and ExecutionDragonEntity instances among them. Witherzilla entities
 * are handled only when level.f_46443_ is false: isDead is set, m_146870_ is called, and false is
 * passed to m_5565_ on m_6106_(). Execution dragons are checked on both sides but handled only
 * when ModUtil.isInNameLess accepts their f_19853_. A message goes to the player when a dragon was
 * found but none was removed.
 */
package com.dalravan.witherzilla.item;

import com.dalravan.witherzilla.entity.ExecutionDragonEntity;
import com.dalravan.witherzilla.entity.WitherzillaEntity;
import com.dalravan.witherzilla.event.EventHandle;
import com.dalravan.witherzilla.util.ModUtil;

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
    public void m_7373_(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        // Three fixed lines, each starting with formatting codes, are added after the parent's
        // lines.
        list.add(Component.m_237113_("§7§o此物品用于清除凋灵斯拉和执行之龙"));
        list.add(Component.m_237113_("§7§o提示：凋灵斯拉可以被正常杀死，只不过需要很久"));
        list.add(Component.m_237113_("§7§o右键此物品清除全图凋灵斯拉和执行之龙"));
    }

    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // This block is skipped when f_46443_ is true, unlike the dragon block below, which runs
        // regardless of that flag.
        if (!level.f_46443_) {
            AABB aabb = player.m_20191_().m_82406_(500.0D);
            List<Entity> toAttack = player.m_9236_().m_45933_(player, aabb);
            // m_5565_(false) is called once per matching entity, so several Witherzillas repeat
            // the same call.
            toAttack.stream().filter(e -> (e instanceof WitherzillaEntity)).forEach(e -> {
                    WitherzillaEntity livingEntity = (WitherzillaEntity)e;
                    livingEntity.isDead = true;
                    livingEntity.m_146870_();
                    level.m_6106_().m_5565_(false);
                }
            );
        }
        // AtomicBoolean is used because a lambda can only capture effectively final locals; the
        // two flags carry the outcome out of the stream.
        AtomicBoolean succeed = new AtomicBoolean(false);
        AtomicBoolean found = new AtomicBoolean(false);
        AABB aabb = player.m_20191_().m_82406_(500.0D);
        List<Entity> toAttack = player.m_9236_().m_45933_(player, aabb);
        toAttack.stream().filter(e -> (e instanceof ExecutionDragonEntity)).forEach(e -> {
            ExecutionDragonEntity livingEntity = (ExecutionDragonEntity)e;
            found.set(true);
            if(ModUtil.isInNameLess(livingEntity.f_19853_)) {
                livingEntity.isDead = true;
                livingEntity.m_146870_();
                // The dragon is also dropped from the static EventHandle.livingEntities
                // collection. Its removal reason is then set directly and passed to m_142472_ on
                // f_146801_.
                EventHandle.livingEntities.remove(livingEntity);
                livingEntity.f_146795_ = Entity.RemovalReason.DISCARDED;
                livingEntity.f_146801_.m_142472_(Entity.RemovalReason.DISCARDED);
                level.m_6106_().m_5565_(false);
                succeed.set(true);
            }
        });
        // The message is sent only when at least one dragon existed, none passed isInNameLess, and
        // the player's level has f_46443_ false.
        if(!succeed.get() && found.get() && !player.f_19853_.f_46443_)
            player.m_5661_(Component.m_237113_("§c受到未知影响，???清除失败"), false);
        return super.m_7203_(level, player, hand);
    }
}
