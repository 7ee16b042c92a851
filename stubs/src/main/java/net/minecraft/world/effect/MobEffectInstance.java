// Stand-in of Minecraft (not available here): only what witherzilla uses.
package net.minecraft.world.effect;

public class MobEffectInstance {
}
