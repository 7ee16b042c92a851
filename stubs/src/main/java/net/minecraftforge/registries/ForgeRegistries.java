// Stand-in of net.minecraftforge.registries.ForgeRegistries (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import java.util.*;

public class ForgeRegistries {
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = null;
}
