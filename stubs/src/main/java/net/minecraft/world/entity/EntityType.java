// Stand-in of net.minecraft.world.entity.EntityType (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import javax.annotation.Nullable;
import java.util.*;
import java.util.function.BiFunction;

public class EntityType<T extends Entity> {
    private final EntityType.EntityFactory<T> factory;
    private final float width, height;
    @Nullable private final BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory;

    public EntityType(EntityType.EntityFactory<T> factory, float width, float height, @Nullable BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.customClientFactory = customClientFactory;
    }

    @Nullable public T m_20615_(Level level) { return factory.m_20721_(this, level); }
    public float m_20678_() { return width; }
    public float m_20679_() { return height; }
    // Forge: the client builds an entity from its spawn message with the custom factory, else with the plain one
    public T customClientSpawn(PlayMessages.SpawnEntity packet, Level level) { return customClientFactory != null ? customClientFactory.apply(packet, level) : m_20615_(level); }
    public static final EntityType<net.minecraft.server.level.ServerPlayer> f_20532_ = new EntityType<>((type, level) -> null, 0.6F, 1.8F, null);
    public static final EntityType<net.minecraft.world.entity.monster.Zombie> f_20501_ = new EntityType<>(net.minecraft.world.entity.monster.Zombie::new, 0.6F, 1.95F, null);

    static {
        net.minecraft.core.registries.BuiltInRegistries.f_256780_.m_255290_(new net.minecraft.resources.ResourceLocation("player"), f_20532_);
        net.minecraft.core.registries.BuiltInRegistries.f_256780_.m_255290_(new net.minecraft.resources.ResourceLocation("zombie"), f_20501_);
    }

    public net.minecraft.network.chat.Component m_20676_() {
        net.minecraft.resources.ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.f_256780_.m_7981_(this);
        return net.minecraft.network.chat.Component.m_237115_("entity." + id.m_135827_() + "." + id.m_135815_());
    }

    /** Creates the entity at pos (a Mob gets finalizeSpawn) and adds it to the level. */
    @Nullable public T m_20592_(ServerLevel level, @Nullable ItemStack stack, @Nullable Player player, BlockPos pos, MobSpawnType reason, boolean shouldOffsetY, boolean shouldOffsetYMore) {
        T entity = m_20615_(level);
        if (entity == null) return null;
        // shouldOffsetY: it stands on the block at pos when that block is solid
        entity.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_() + (shouldOffsetY && !level.m_8055_(pos).m_60812_(level, pos).m_83281_() ? 1 : 0), pos.m_123343_() + 0.5D, 0.0F, 0.0F);
        if (entity instanceof Mob mob) mob.m_6518_(level, level.m_6436_(pos), reason, null, null);
        level.m_7967_(entity);
        return entity;
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityType.EntityFactory<T> factory;
        private float width, height;
        @Nullable private BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory;

        private Builder(EntityType.EntityFactory<T> factory) { this.factory = factory; }

        // the category only matters to natural spawning, which the stand-in does not have
        public static <T extends Entity> EntityType.Builder<T> m_20704_(EntityType.EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public EntityType.Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
        public EntityType.Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory) { this.customClientFactory = customClientFactory; return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, width, height, customClientFactory); }
    }
}
