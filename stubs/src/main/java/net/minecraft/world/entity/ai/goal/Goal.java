// Stand-in of net.minecraft.world.entity.ai.goal.Goal (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public abstract class Goal {
}
