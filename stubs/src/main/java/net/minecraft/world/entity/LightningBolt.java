// Stand-in of net.minecraft.world.entity.LightningBolt (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;

import net.minecraft.world.level.Level;
import java.util.*;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }
    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
    public void m_20874_(boolean visualOnly) {}
}
