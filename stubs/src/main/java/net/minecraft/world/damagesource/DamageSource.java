// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    private final Holder<DamageType> type;
    @Nullable private final Entity entity;

    public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
        this.type = type;
        this.entity = entity;
    }

    public DamageType m_269415_() { return type.m_203334_(); }
    @Nullable public Entity m_7639_() { return entity; }
    public boolean m_7986_() { return false; }
    public Component m_6157_(LivingEntity killed) {
        String key = "death.attack." + m_269415_().msgId();
        return entity == null ? Component.m_237110_(key, killed.m_5446_()) : Component.m_237110_(key + ".player", killed.m_5446_(), entity.m_5446_());
    }
}
