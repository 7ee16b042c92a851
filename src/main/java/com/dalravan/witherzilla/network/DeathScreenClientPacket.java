package com.dalravan.witherzilla.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries no data: the client that gets it shows the death screen. Registered in WitherzillaMod's common setup.
 */
public class DeathScreenClientPacket {
    public DeathScreenClientPacket(){
    }
    public DeathScreenClientPacket(FriendlyByteBuf buf){
    }
    public void encode(FriendlyByteBuf buf){
    }
    public static void handle(DeathScreenClientPacket msg, Supplier<NetworkEvent.Context> ctx){
        ctx.get().enqueueWork(()->Minecraft.m_91087_().m_91152_(new DeathScreen(null,false)));
        ctx.get().setPacketHandled(true);
    }
}
