// Stand-in of net.minecraft.world.level.storage.LevelResource (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level.storage;

import java.util.*;

public class LevelResource {
    public static final LevelResource f_78182_ = null;
}
