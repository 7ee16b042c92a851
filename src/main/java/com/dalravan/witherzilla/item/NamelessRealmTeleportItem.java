package com.dalravan.witherzilla.item;

import com.dalravan.witherzilla.init.ModDimensions;
import com.dalravan.witherzilla.util.WitherzillaUtil;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Moves the player between the level found by ModDimensions.NAMELESS_REALM_KEY and the level at
 * Level.f_46428_. It always lands at 0, 64, 0 with both rotation values 0.
 */
public class NamelessRealmTeleportItem extends Item {

    public NamelessRealmTeleportItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            // With no m_7654_ there is no level to look up, so the use ends early with m_19100_.
            if (level.m_7654_() == null) {
                return InteractionResultHolder.m_19100_(player.m_21120_(hand));
            }
            // Inside the realm the item sends the player back to Level.f_46428_ instead of into
            // the realm again.
            if (WitherzillaUtil.isInNameLess(level)) {
                BlockPos spawnPos = new BlockPos(0, 64, 0);

                serverPlayer.m_8999_(level.m_7654_().m_129880_(Level.f_46428_), spawnPos.m_123341_(), spawnPos.m_123342_(), spawnPos.m_123343_(), 0, 0);
                return InteractionResultHolder.m_19090_(player.m_21120_(hand));
            }
            ServerLevel namelessLevel = level.m_7654_().m_129880_(ModDimensions.NAMELESS_REALM_KEY);

            // If the realm level is missing, nothing happens and the method still reaches the
            // final return.
            if (namelessLevel != null) {
                // 传送到无名之地的出生点
                BlockPos spawnPos = new BlockPos(0, 64, 0);
                serverPlayer.m_8999_(namelessLevel, spawnPos.m_123341_(), spawnPos.m_123342_(), spawnPos.m_123343_(), 0, 0);
            }
        }
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.f_46443_);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, world, tooltip, flag);

        tooltip.add(Component.m_237113_("§o§7找不到贴图就暂时用凋灵玩偶的"));
        tooltip.add(Component.m_237113_("§o§7不知道物品叫什么就直接叫这个了"));
    }
}
