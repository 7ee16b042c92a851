// Stand-in of net.minecraft.world.entity.player.Abilities (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity.player;

import java.util.*;

public class Abilities {
    public boolean f_35937_;
}
