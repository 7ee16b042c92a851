// Stand-in of net.minecraft.network.protocol.Packet (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.network.protocol;

import java.util.*;

public interface Packet<T> {
}
