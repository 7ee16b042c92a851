// Stand-in of net.minecraft.world.entity.LightningBolt (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Blocks;

import net.minecraft.world.level.Level;
import java.util.*;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }
    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
    private boolean visualOnly;
    private int life = 2;

    public void m_20874_(boolean visualOnly) { this.visualOnly = visualOnly; }

    /** Strikes on its first tick (thunder on the client; fire at its block on the server unless visual only), gone after its third. */
    public void m_8119_() {
        super.m_8119_();
        if (life == 2) {
            if (m_9236_().f_46443_) m_9236_().m_7785_(m_20185_(), m_20186_(), m_20189_(), SoundEvents.f_12090_, SoundSource.WEATHER, 10000.0F, 1.0F, false);
            else if (!visualOnly) m_9236_().setBlock(m_20183_(), Blocks.FIRE.m_49966_());
        }
        if (--life < 0) m_146870_();
    }
}
