// Stand-in of net.minecraft.client.Minecraft (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import javax.annotation.Nullable;
import java.util.*;

public class Minecraft {
    public static Minecraft m_91087_() { return null; }
    @Nullable public LocalPlayer f_91074_;
    @Nullable public ClientLevel f_91073_;
    public Font f_91062_;
    @Nullable public Entity m_91288_() { return null; }
}
