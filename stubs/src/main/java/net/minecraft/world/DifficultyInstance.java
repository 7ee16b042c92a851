// Stand-in of net.minecraft.world.DifficultyInstance (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world;

import java.util.*;

public class DifficultyInstance {
}
