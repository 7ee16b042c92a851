package com.dalravan.witherzilla.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries no data: sent when the spawn egg is used outside the Nameless Realm; the client shows a screen saying where
 * the dragon can be summoned. Registered in WitherzillaMod's common setup.
 */
public class SpawnExecutionDragonScreenClientPacket {
    public SpawnExecutionDragonScreenClientPacket(){
    }
    public SpawnExecutionDragonScreenClientPacket(FriendlyByteBuf buf){
    }
    public void encode(FriendlyByteBuf buf){
    }
    public static void handle(SpawnExecutionDragonScreenClientPacket msg, Supplier<NetworkEvent.Context> ctx){
        ctx.get().enqueueWork(()->Minecraft.m_91087_().m_91152_(new Screen(Component.m_237113_("执行之龙只能在无名之地召唤")){}));
        ctx.get().setPacketHandled(true);
    }
}
