/*
 * Moves the player between the void realm dimension and the overworld when the item is used on the
 * server. m_7203_ picks a destination from the player's current dimension and, in the End, their
 * horizontal position, then hands off to teleportTo. teleportTo calls changeDimension with an
 * ITeleporter whose PortalInfo puts the player at fixed block coordinates.
 */
package com.dalravan.witherzilla.item;

import com.dalravan.witherzilla.init.ModDimensions;
import com.dalravan.witherzilla.util.WitherzillaUtil;

import java.util.List;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

/**
 * Travels between the void realm and the overworld.
 */
public class VoidRealmTeleportItem extends Item {
    public VoidRealmTeleportItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Teleporting only runs on the server with a ServerPlayer. Otherwise the result is
        // m_19100_.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            MinecraftServer server = level.m_7654_();
            if (server != null) {
                // The void realm lookup gates every branch: if it returns null, the method falls
                // through to the final m_19100_ result, even for a player who is already in the
                // void realm.
                ServerLevel voidRealm = server.m_129880_(ModDimensions.VOID_REALM_LEVEL_KEY);
                if (voidRealm != null) {
                    // From the void realm the player always goes to the overworld at block (0,
                    // 100, 0).
                    if (serverPlayer.m_9236_().m_46472_() == ModDimensions.VOID_REALM_LEVEL_KEY) {
                        ServerLevel overworld = server.m_129880_(Level.f_46428_);
                        if (overworld != null) {
                            teleportTo(serverPlayer, overworld, new BlockPos(0, 100, 0));
                        }
                    } else if (WitherzillaUtil.isInEnd(level) && Math.abs(player.m_20185_()) <= 1 && Math.abs(player.m_20189_()) <= 1) {
                        // Entry from the End needs the player within 1 block of the origin on both
                        // x and z, e.g. x 0.8, z -1.0 qualifies while x 1.2 does not; the arrival
                        // block is (0, 65, 0).
                        teleportTo(serverPlayer, voidRealm, new BlockPos(0, 65, 0));
                    } else {
                        // Any other dimension, or the End away from the origin, returns here
                        // without teleporting or consuming the item.
                        return InteractionResultHolder.m_19100_(player.m_21120_(hand));
                    }
                    // One item is consumed on each use that teleports, unless f_35937_ is set.
                    if (!player.m_150110_().f_35937_)
                        player.m_21120_(hand).m_41774_(1);
                    // The holder wraps the same hand stack, which by now has been shrunk unless
                    // f_35937_ is set.
                    return InteractionResultHolder.m_19090_(player.m_21120_(hand));
                }
            }
        }
        return InteractionResultHolder.m_19100_(player.m_21120_(hand));
    }

    private void teleportTo(ServerPlayer player, ServerLevel targetLevel, BlockPos pos) {
        // The defaultPortalInfo function is never consulted, so the destination comes only from
        // pos.
        player.changeDimension(targetLevel, new ITeleporter() {
            @Override
            public PortalInfo getPortalInfo(Entity entity, ServerLevel destWorld, Function<ServerLevel, PortalInfo> defaultPortalInfo) {
                // The +0.5 centres the player on the block. Velocity is zero, and m_146908_ and
                // m_146909_ carry over from the entity.
                return new PortalInfo(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5), Vec3.f_82478_, entity.m_146908_(), entity.m_146909_());
            }
        });
    }

    /**
     * Adds no lines of its own to the tooltip; only the parent's lines appear.
     */
    @Override
    public void m_7373_(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
    }
}
