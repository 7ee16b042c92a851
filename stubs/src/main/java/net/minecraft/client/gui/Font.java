// Stand-in of net.minecraft.client.gui.Font (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.gui;

import java.util.*;

public class Font {
}
