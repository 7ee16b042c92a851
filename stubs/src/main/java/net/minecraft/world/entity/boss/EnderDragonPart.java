// Stand-in of net.minecraft.world.entity.boss.EnderDragonPart (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity.boss;

import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import java.util.*;

public class EnderDragonPart {
    public EnderDragonPart(EnderDragon parent, String name, float width, float height) {}
}
