// Stand-in of Minecraft's ClientLevel (not available here): only what witherzilla and the host use.
package net.minecraft.client.multiplayer;

import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.LevelEntityGetter;

public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension, @Nullable Integer floor) { super(dimension, floor, true); }

    public LevelEntityGetter<Entity> m_142646_() { return this::allEntities; }

    public boolean m_7967_(Entity entity) { return false; }
    public void m_104627_(int id, Entity entity) {
        entity.m_20234_(id);
        entities.put(id, entity);
        // the client's entity storage: the entity's removal (its level callback) takes it out
        entity.m_141960_(removal -> { entities.remove(id, entity); entity.onRemovedFromWorld(); });
        entity.onAddedToWorld();
    }
    /** The server removed the entity: it is set removed (which it may refuse) and told it left the client. */
    public void m_171642_(int id, Entity.RemovalReason reason) {
        Entity entity = entities.get(id);
        if (entity != null) {
            entity.m_142467_(reason);
            entity.m_142036_();
        }
    }

    public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        if (except == Minecraft.m_91087_().f_91074_) m_7785_(x, y, z, sound, source, volume, pitch, false);
    }
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        Minecraft.m_91087_().playSound(sound);
    }

    public void tickEntities() {
        gameTime++;
        for (Entity entity : allEntities()) {
            if (!entity.m_213877_() && !entity.m_20159_()) m_104639_(entity);
        }
    }

    public void m_104639_(Entity entity) {
        entity.m_146867_();
        ++entity.f_19797_;
        entity.m_8119_();
        for (Entity passenger : entity.m_20197_()) m_104641_(entity, passenger);
    }

    private void m_104641_(Entity vehicle, Entity passenger) {
        if (!passenger.m_213877_()) {
            passenger.m_146867_();
            ++passenger.f_19797_;
            passenger.m_8119_();
        }
    }
}
