package com.dalravan.witherzilla.item;

import com.dalravan.witherzilla.WitherzillaMod;
import com.dalravan.witherzilla.init.ModEntities;
import com.dalravan.witherzilla.init.ModSounds;
import com.dalravan.witherzilla.network.SpawnExecutionDragonScreenClientPacket;
import com.dalravan.witherzilla.util.WitherzillaUtil;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;

/**
 * Spawn egg for ModEntities.execution_dragon that spawns only where WitherzillaUtil.isInNameLess holds.
 * Elsewhere both use paths send SpawnExecutionDragonScreenClientPacket to a ServerPlayer user and
 * spawn nothing.
 */
public class SpawnExecutionDragonEggItem extends Item {
    private EntityType<?> defaultType;

    public SpawnExecutionDragonEggItem() {
        super(new Properties()
            .m_41486_()
            .m_41497_(Rarity.EPIC)
        );
    }

    /**
     * defaultType is filled on the first m_6883_ call, not in the constructor. Until then
     * getType() yields null.
     */
    @Override
    public void m_6883_(ItemStack itemstack, Level p_41405_, Entity p_41406_, int p_41407_, boolean p_41408_) {
        super.m_6883_(itemstack, p_41405_, p_41406_, p_41407_, p_41408_);
        if (this.defaultType == null) {
            this.defaultType = ModEntities.execution_dragon.get();
        }
    }

    public @NotNull InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        // Outside the realm the result is SUCCESS and the stack is left untouched.
        if (!WitherzillaUtil.isInNameLess(level)) {
            if (context.m_43723_() instanceof ServerPlayer serverPlayer) {
                WitherzillaMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new SpawnExecutionDragonScreenClientPacket());
            }
            return InteractionResult.SUCCESS;
        }
        if (!(level instanceof ServerLevel)) {
            return InteractionResult.SUCCESS;
        } else {
            ItemStack itemstack = context.m_43722_();
            BlockPos blockpos = context.m_8083_();
            Direction direction = context.m_43719_();
            BlockState blockstate = level.m_8055_(blockpos);
            // On a f_50085_ block holding a SpawnerBlockEntity, the spawner takes the entity type,
            // is marked changed and updated with flag 3. One item is used up and no entity is
            // spawned.
            if (blockstate.m_60713_(Blocks.f_50085_)) {
                BlockEntity blockentity = level.m_7702_(blockpos);
                if (blockentity instanceof SpawnerBlockEntity spawnerblockentity) {
                    EntityType<?> entitytype1 = this.getType();
                    spawnerblockentity.m_252803_(entitytype1, level.m_213780_());
                    blockentity.m_6596_();
                    level.m_7260_(blockpos, blockstate, blockstate, 3);
                    level.m_142346_(context.m_43723_(), GameEvent.f_157792_, blockpos);
                    itemstack.m_41774_(1);
                    return InteractionResult.CONSUME;
                }
            }

            BlockPos spawnPos;
            // If the clicked block's m_60812_ result passes m_83281_, the spawn goes into that
            // block. Otherwise it goes into the neighbour on the clicked face.
            if (blockstate.m_60812_(level, blockpos).m_83281_()) {
                spawnPos = blockpos;
            } else {
                spawnPos = blockpos.m_121945_(direction);
            }

            EntityType<?> entitytype = this.getType();
            // The final flag is true only when the position moved to the neighbour and the face
            // was UP. The stack shrinks only on a non-null spawn, and the sound and event need a
            // player. CONSUME is returned either way.
            if (entitytype.m_20592_((ServerLevel) level, itemstack, context.m_43723_(), spawnPos, MobSpawnType.SPAWN_EGG, true, !Objects.equals(blockpos, spawnPos) && direction == Direction.UP) != null) {
                itemstack.m_41774_(1);
                if (context.m_43723_() != null) {
                    level.m_6263_(context.m_43723_(), context.m_43723_().m_20185_(), context.m_43723_().m_20186_(), context.m_43723_().m_20189_(), ModSounds.WITHERZILLASPAWN.get(), SoundSource.AMBIENT, 1, 1);
                    level.m_142346_(context.m_43723_(), GameEvent.f_157810_, blockpos);
                }
            }

            return InteractionResult.CONSUME;
        }
    }

    public EntityType<?> getType() {
        return this.getDefaultType();
    }

    protected EntityType<?> getDefaultType() {
        return this.defaultType;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        if (!WitherzillaUtil.isInNameLess(level)) {
            if (player instanceof ServerPlayer serverPlayer) {
                WitherzillaMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new SpawnExecutionDragonScreenClientPacket());
            }
            return InteractionResultHolder.m_19098_(itemstack);
        }

        // An air use only spawns on a liquid block hit by a SOURCE_ONLY ray. Misses and other
        // blocks return m_19098_ unchanged.
        BlockHitResult blockhitresult = m_41435_(level, player, ClipContext.Fluid.SOURCE_ONLY);
        if (blockhitresult.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(itemstack);
        } else if (!(level instanceof ServerLevel)) {
            return InteractionResultHolder.m_19090_(itemstack);
        } else {
            BlockPos blockpos = blockhitresult.m_82425_();
            if (!(level.m_8055_(blockpos).m_60734_() instanceof LiquidBlock)) {
                return InteractionResultHolder.m_19098_(itemstack);
            } else if (level.m_7966_(player, blockpos) && player.m_36204_(blockpos, blockhitresult.m_82434_(), itemstack)) {
                EntityType<?> entitytype = this.getType();
                Entity entity = entitytype.m_20592_((ServerLevel)level, itemstack, player, blockpos, MobSpawnType.SPAWN_EGG, false, false);
                // The sound plays before the null check, so it also plays when spawning fails.
                level.m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), ModSounds.WITHERZILLASPAWN.get(), SoundSource.AMBIENT, 1, 1);
                if (entity == null) {
                    return InteractionResultHolder.m_19098_(itemstack);
                } else {
                    // The stack shrinks only when f_35937_ of m_150110_ is false.
                    if (!player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }

                    player.m_36246_(Stats.f_12982_.m_12902_(this));
                    level.m_220400_(player, GameEvent.f_157810_, entity.m_20182_());
                    return InteractionResultHolder.m_19096_(itemstack);
                }
            } else {
                return InteractionResultHolder.m_19100_(itemstack);
            }
        }
    }
}
