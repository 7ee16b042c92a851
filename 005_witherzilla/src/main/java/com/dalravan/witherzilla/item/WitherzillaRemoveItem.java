/*
 * Item that, when used where f_46443_ is false, finds every WitherzillaEntity in a box that
 * m_82406_(500) derives from the user's bounding box and sets that entity's public isDead flag;
 * acting on that flag is left to the entity. The use handler and the tooltip both defer to Item
 * for their return value and base lines, and the left-click handler only returns the parent's
 * answer.
 */
package com.dalravan.witherzilla.item;

import com.dalravan.witherzilla.entity.WitherzillaEntity;

import java.util.List;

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
        super(new Item.Properties().m_41486_().m_41487_(1));
    }

    @Override
    public boolean onLeftClickEntity(ItemStack itemstack, Player player, Entity entity) {
        return super.onLeftClickEntity(itemstack, player, entity);
    }

    @Override
    public void m_7373_(ItemStack itemstack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, level, list, flag);
        // These lines are appended after whatever the parent added, each starting with §
        // formatting codes.
        list.add(Component.m_237113_("§7§o此物品用于清除凋灵斯拉"));
        list.add(Component.m_237113_("§7§o提示：凋灵斯拉可以被正常杀死，只不过需要很久"));
        list.add(Component.m_237113_("§7§o右键此物品清除全图凋灵斯拉"));
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // The search and flagging run only when f_46443_ is false; the parent's result is returned
        // in both cases.
        if(!pLevel.f_46443_) {
            AABB area = pPlayer.m_20191_().m_82406_(500);
            // The player passed as the first argument is excluded from the list, and the filter
            // keeps only Witherzilla instances, so other entities in range are untouched.
            List<Entity> toAttack = pPlayer.m_9236_().m_45933_(pPlayer, area);
            toAttack.stream().filter(entity -> entity instanceof WitherzillaEntity).forEach(entity -> {
                WitherzillaEntity livingEntity = (WitherzillaEntity) entity;
                livingEntity.isDead = true;
                // Runs once per matched entity with the same argument, so one match or many ends
                // in the same state; with no match it never runs.
                pLevel.m_6106_().m_5565_(false);
            });
        }
        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }
}
