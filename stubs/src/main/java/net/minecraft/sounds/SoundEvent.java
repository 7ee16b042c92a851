// Stand-in of net.minecraft.sounds.SoundEvent (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.sounds;

import java.util.*;

public class SoundEvent {
}
