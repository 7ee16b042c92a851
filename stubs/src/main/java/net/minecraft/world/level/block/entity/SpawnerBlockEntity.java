// Stand-in of net.minecraft.world.level.block.entity.SpawnerBlockEntity (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level.block.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import java.util.*;

public class SpawnerBlockEntity extends BlockEntity {
    public void m_252803_(EntityType<?> type, RandomSource random) {}
}
