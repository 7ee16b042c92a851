/*
 * Carries one entity id as a single int to clients, which look the id up in their own level and
 * pass the entity to WitherzillaUtil.forceRemoveEntity. The class registers its encode method,
 * decoding constructor and handle itself during common setup on the mod event bus.
 */
package com.dalravan.witherzilla.network;

import com.dalravan.witherzilla.WitherzillaMod;
import com.dalravan.witherzilla.util.WitherzillaUtil;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus= Mod.EventBusSubscriber.Bus.MOD)
public class ForceRemoveClientPacket {
    public final int entityID;
    public ForceRemoveClientPacket(int entityID){
        this.entityID=entityID;
    }
    /**
     * Reads exactly the one int that encode writes, so both must change together if fields are
     * added.
     */
    public ForceRemoveClientPacket(FriendlyByteBuf buf){
        this.entityID=buf.readInt();
    }
    public void encode(FriendlyByteBuf buf){
        buf.writeInt(entityID);
    }
    public static void handle(ForceRemoveClientPacket msg, Supplier<NetworkEvent.Context> ctx){
        // Lookup and removal run inside enqueueWork rather than directly in handle; a missing
        // f_91073_ level or an unknown id drops the message silently. The packet is marked handled
        // right away, before the queued work runs.
        ctx.get().enqueueWork(()->{
            if(Minecraft.m_91087_().f_91073_!=null){
                Entity e=Minecraft.m_91087_().f_91073_.m_6815_(msg.entityID);
                if(e!=null){
                    WitherzillaUtil.forceRemoveEntity(e);
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event){
        WitherzillaMod.addNetworkMessage(ForceRemoveClientPacket.class, ForceRemoveClientPacket::encode, ForceRemoveClientPacket::new, ForceRemoveClientPacket::handle);
    }
}
