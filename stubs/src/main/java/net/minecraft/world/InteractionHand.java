// Stand-in of net.minecraft.world.InteractionHand (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world;

import java.util.*;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND;
}
