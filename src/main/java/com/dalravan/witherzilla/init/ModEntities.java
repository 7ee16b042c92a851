package com.dalravan.witherzilla.init;

import com.dalravan.witherzilla.WitherzillaMod;
import com.dalravan.witherzilla.entity.ChaosWitherEntity;
import com.dalravan.witherzilla.entity.ExecutionDragonEntity;
import com.dalravan.witherzilla.entity.ExpandingLightningCircleEntity;
import com.dalravan.witherzilla.entity.PurpleLightingEntity;
import com.dalravan.witherzilla.entity.RainbowLightingEntity;
import com.dalravan.witherzilla.entity.WitherzillaEntity;
import com.dalravan.witherzilla.entity.WitherzillaSkull;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, WitherzillaMod.MODID);

    // The entities that have a (PlayMessages.SpawnEntity, Level) constructor are built on the client from Forge's spawn message.
    public static final RegistryObject<EntityType<WitherzillaEntity>> WITHERZILLA = register("witherzilla",
            EntityType.Builder.<WitherzillaEntity>m_20704_(WitherzillaEntity::new, MobCategory.MONSTER).setCustomClientFactory(WitherzillaEntity::new).m_20699_(9.0F, 35.0F));
    public static final RegistryObject<EntityType<ChaosWitherEntity>> CHAOS_WITHER = register("chaos_wither",
            EntityType.Builder.<ChaosWitherEntity>m_20704_(ChaosWitherEntity::new, MobCategory.MONSTER).setCustomClientFactory(ChaosWitherEntity::new).m_20699_(3.0F, 6.0F));
    public static final RegistryObject<EntityType<ExecutionDragonEntity>> execution_dragon = register("execution_dragon",
            EntityType.Builder.<ExecutionDragonEntity>m_20704_(ExecutionDragonEntity::new, MobCategory.MONSTER).setCustomClientFactory(ExecutionDragonEntity::new).m_20699_(16.0F, 8.0F));
    public static final RegistryObject<EntityType<WitherzillaSkull>> WITHERZILLA_SKULL = register("witherzilla_skull",
            EntityType.Builder.<WitherzillaSkull>m_20704_(WitherzillaSkull::new, MobCategory.MISC).m_20699_(0.3125F, 0.3125F));
    public static final RegistryObject<EntityType<RainbowLightingEntity>> RAINBOW_LIGHTING = register("rainbow_lighting",
            EntityType.Builder.<RainbowLightingEntity>m_20704_(RainbowLightingEntity::new, MobCategory.MISC).setCustomClientFactory(RainbowLightingEntity::new).m_20699_(0.0F, 0.0F));
    public static final RegistryObject<EntityType<PurpleLightingEntity>> PURPLE_LIGHTING = register("purple_lighting",
            EntityType.Builder.<PurpleLightingEntity>m_20704_(PurpleLightingEntity::new, MobCategory.MISC).setCustomClientFactory(PurpleLightingEntity::new).m_20699_(0.0F, 0.0F));
    public static final RegistryObject<EntityType<ExpandingLightningCircleEntity>> EXPANDING_LIGHTNING_CIRCLE = register("expanding_lightning_circle",
            EntityType.Builder.<ExpandingLightningCircleEntity>m_20704_(ExpandingLightningCircleEntity::new, MobCategory.MISC).m_20699_(0.0F, 0.0F));

    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.Builder<T> builder) {
        return REGISTRY.register(name, () -> builder.m_20712_(name));
    }
}
