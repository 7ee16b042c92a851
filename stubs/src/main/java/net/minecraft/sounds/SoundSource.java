// Stand-in of net.minecraft.sounds.SoundSource (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.sounds;

import java.util.*;

public enum SoundSource {
    MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE;
}
