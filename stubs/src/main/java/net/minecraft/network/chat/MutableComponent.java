// Stand-in of net.minecraft.network.chat.MutableComponent (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.network.chat;

import java.util.*;

public class MutableComponent implements Component {
    public MutableComponent m_7220_(Component sibling) { return null; }
}
