// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

public class Blocks {
    /** Every block by id, for the console's setblock. */
    public static final Map<String, Block> BY_ID = new LinkedHashMap<>();
    public static final Block f_50016_ = register("minecraft:air", new Block());
    public static final Block f_50069_ = register("minecraft:stone", new Block());
    public static final Block f_49990_ = register("minecraft:water", new LiquidBlock());
    public static final Block f_50085_ = register("minecraft:spawner", new Block());
    public static final Block FIRE = register("minecraft:fire", new Block());

    private static Block register(String id, Block block) { BY_ID.put(id, block); return block; }
}
