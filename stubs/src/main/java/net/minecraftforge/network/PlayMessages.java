// Stand-in of net.minecraftforge.network.PlayMessages (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.network;

import java.util.*;

public class PlayMessages {
    public static class SpawnEntity {
    }
}
