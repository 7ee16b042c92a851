// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
    // vanilla's suppliers, and those an EntityAttributeCreationEvent adds
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.f_20532_, AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22268_(Attributes.f_22281_, 1.0D).m_22266_(Attributes.f_22283_).m_22268_(Attributes.f_22279_, 0.1D).m_22265_(),
            EntityType.f_20501_, AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22268_(Attributes.f_22281_, 3.0D).m_22268_(Attributes.f_22279_, 0.23D).m_22268_(Attributes.f_22284_, 2.0D).m_22265_()));

    public static AttributeSupplier m_22297_(EntityType<?> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) throw new IllegalStateException("No attributes registered for " + type);
        return supplier;
    }

    public static boolean m_22301_(EntityType<?> type) { return SUPPLIERS.containsKey(type); }

    public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
