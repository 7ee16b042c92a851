package com.dalravan.witherzilla.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.level.Level;

/**
 * The skull that Witherzilla fires in volleys.
 */
public class WitherzillaSkull extends WitherSkull {
    public WitherzillaSkull(EntityType<? extends WitherzillaSkull> type, Level level) {
        super(type, level);
    }
}
