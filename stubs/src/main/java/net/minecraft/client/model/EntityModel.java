// Stand-in of net.minecraft.client.model.EntityModel (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;
import java.util.*;

public abstract class EntityModel<T extends Entity> extends Model {
    protected EntityModel() {}
    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
    public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {}
    public void m_102624_(EntityModel<T> other) {}
}
