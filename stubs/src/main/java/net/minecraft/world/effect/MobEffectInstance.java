// Stand-in of net.minecraft.world.effect.MobEffectInstance (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.effect;

import java.util.*;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
}
