// Stand-in of net.minecraft.client.player.LocalPlayer (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.player;

import java.util.*;

public class LocalPlayer {
}
