package com.dalravan.witherzilla;

import com.dalravan.witherzilla.client.model.ModelCWGirl;
import com.dalravan.witherzilla.client.renderer.ChaosWitherRenderer;
import com.dalravan.witherzilla.client.renderer.ExecutionDragonRenderer;
import com.dalravan.witherzilla.client.renderer.WitherzillaRenderer;
import com.dalravan.witherzilla.entity.ChaosWitherEntity;
import com.dalravan.witherzilla.entity.ExecutionDragonEntity;
import com.dalravan.witherzilla.entity.WitherzillaEntity;
import com.dalravan.witherzilla.event.EventHandle;
import com.dalravan.witherzilla.init.ModEntities;
import com.dalravan.witherzilla.init.ModItems;
import com.dalravan.witherzilla.init.ModSounds;
import com.dalravan.witherzilla.network.DeathScreenClientPacket;
import com.dalravan.witherzilla.network.SpawnExecutionDragonScreenClientPacket;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.LightningBoltRenderer;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.client.renderer.entity.WitherSkullRenderer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod(WitherzillaMod.MODID)
public class WitherzillaMod {
    public static final String MODID = "witherzilla";
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
    private static int messageID = 0;

    public WitherzillaMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntities.REGISTRY.register(bus);
        ModItems.REGISTRY.register(bus);
        ModSounds.REGISTRY.register(bus);
        bus.addListener(WitherzillaMod::registerAttributes);
        bus.addListener(WitherzillaMod::commonSetup);
        EventHandle.registerEvent();
        // Like EventHandle's client listeners, the renderer hooks are only added where the client classes exist.
        if (FMLEnvironment.dist.isClient()) {
            bus.addListener(WitherzillaMod::registerLayerDefinitions);
            bus.addListener(WitherzillaMod::registerRenderers);
        }
    }

    /**
     * Ids are handed out in registration order, so both sides must register the same messages in the same order.
     */
    public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
        PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
        messageID++;
    }

    private static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.WITHERZILLA.get(), WitherzillaEntity.createAttributes().m_22265_());
        event.put(ModEntities.CHAOS_WITHER.get(), ChaosWitherEntity.createAttributes().m_22265_());
        event.put(ModEntities.execution_dragon.get(), ExecutionDragonEntity.m_31167_().m_22265_());
    }

    // ForceRemoveClientPacket registers itself on the same event.
    private static void commonSetup(FMLCommonSetupEvent event) {
        addNetworkMessage(DeathScreenClientPacket.class, DeathScreenClientPacket::encode, DeathScreenClientPacket::new, DeathScreenClientPacket::handle);
        addNetworkMessage(SpawnExecutionDragonScreenClientPacket.class, SpawnExecutionDragonScreenClientPacket::encode, SpawnExecutionDragonScreenClientPacket::new, SpawnExecutionDragonScreenClientPacket::handle);
    }

    @OnlyIn(Dist.CLIENT)
    private static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        EventHandle.registerLayers(event);
        event.registerLayerDefinition(ModelCWGirl.LAYER_LOCATION, ModelCWGirl::createBodyLayer);
    }

    @OnlyIn(Dist.CLIENT)
    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.WITHERZILLA.get(), WitherzillaRenderer::new);
        event.registerEntityRenderer(ModEntities.CHAOS_WITHER.get(), ChaosWitherRenderer::new);
        event.registerEntityRenderer(ModEntities.execution_dragon.get(), ExecutionDragonRenderer::new);
        event.registerEntityRenderer(ModEntities.WITHERZILLA_SKULL.get(), WitherSkullRenderer::new);
        event.registerEntityRenderer(ModEntities.RAINBOW_LIGHTING.get(), LightningBoltRenderer::new);
        event.registerEntityRenderer(ModEntities.PURPLE_LIGHTING.get(), LightningBoltRenderer::new);
        event.registerEntityRenderer(ModEntities.EXPANDING_LIGHTNING_CIRCLE.get(), NoopRenderer::new);
    }
}
