// Stand-in of net.minecraft.server.network.ServerGamePacketListenerImpl (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.server.network;

import net.minecraft.network.chat.Component;
import java.util.*;

public class ServerGamePacketListenerImpl {
    public void m_9942_(Component reason) {}
}
