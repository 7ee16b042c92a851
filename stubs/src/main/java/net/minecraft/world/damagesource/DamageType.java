// Stand-in of net.minecraft.world.damagesource.DamageType (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.damagesource;

import java.util.*;

public record DamageType(String msgId, float exhaustion) {
}
