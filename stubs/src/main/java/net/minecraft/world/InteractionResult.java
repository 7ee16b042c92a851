// Stand-in of net.minecraft.world.InteractionResult (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world;

import java.util.*;

public enum InteractionResult {
    SUCCESS, CONSUME, CONSUME_PARTIAL, PASS, FAIL;
}
