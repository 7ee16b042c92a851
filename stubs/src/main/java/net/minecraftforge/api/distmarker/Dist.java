// Stand-in of net.minecraftforge.api.distmarker.Dist (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.api.distmarker;

import java.util.*;

public enum Dist {
    CLIENT, DEDICATED_SERVER;
    public boolean isClient() { return this == CLIENT; }
}
