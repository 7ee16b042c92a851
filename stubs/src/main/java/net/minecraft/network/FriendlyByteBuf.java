// Stand-in of net.minecraft.network.FriendlyByteBuf (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.network;

import java.util.*;

public class FriendlyByteBuf {
    public int readInt() { return 0; }
    public ByteBuf writeInt(int value) { return null; }
}
