// Stand-in of net.minecraft.world.entity.MobType (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity;

import java.util.*;

public class MobType {
    public static final MobType f_21640_ = null;
}
