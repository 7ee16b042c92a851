// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;

public class SpawnerBlockEntity extends BlockEntity {
    @Nullable private EntityType<?> spawnType;

    public SpawnerBlockEntity(BlockPos pos) { super(pos); }

    public void m_252803_(EntityType<?> type, RandomSource random) { this.spawnType = type; }
    @Nullable public EntityType<?> spawnType() { return spawnType; }
}
