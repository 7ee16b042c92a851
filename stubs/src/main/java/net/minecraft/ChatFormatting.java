// Stand-in of net.minecraft.ChatFormatting (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft;

import java.util.*;

public enum ChatFormatting {
    DARK_GREEN('2');
    private final char code;
    ChatFormatting(char code) { this.code = code; }
    public String toString() { return "\u00a7" + code; }
}
