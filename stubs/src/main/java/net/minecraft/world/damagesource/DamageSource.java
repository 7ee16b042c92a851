// Stand-in of net.minecraft.world.damagesource.DamageSource (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import javax.annotation.Nullable;
import java.util.*;

public class DamageSource {
    public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {}
    public boolean m_7986_() { return false; }
    public Component m_6157_(LivingEntity killed) { return null; }
}
