// Stand-in of Forge's PlayMessages (not available here): only what witherzilla and the host use.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public class PlayMessages {
    /** Forge's spawn message for modded entities: the client builds the entity with the type's custom client factory. */
    public record SpawnEntity(int entityId, EntityType<?> type, Vec3 pos, float yRot, float xRot) implements Packet<ClientGamePacketListener> {
        public SpawnEntity(Entity entity) { this(entity.m_19879_(), entity.m_6095_(), entity.m_20182_(), entity.m_146908_(), entity.m_146909_()); }

        public void m_5797_(ClientGamePacketListener listener) { listener.spawnEntity(this); }
    }
}
