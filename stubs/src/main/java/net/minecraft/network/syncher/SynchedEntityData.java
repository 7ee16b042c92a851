// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ID_POOL = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> values = new TreeMap<>();
    private boolean dirty;

    public SynchedEntityData(Entity entity) { this.entity = entity; }

    /** A key whose id follows the ids of the owner's superclasses. */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass()) {
            if (ID_POOL.containsKey(c)) { id = ID_POOL.get(c) + 1; break; }
        }
        ID_POOL.put(owner, id);
        return new EntityDataAccessor<>(id, serializer);
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.containsKey(key.id())) throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
        values.put(key.id(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.id())) throw new IllegalArgumentException("Unknown data id " + key.id() + " for " + entity);
        return (T) values.get(key.id());
    }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        if (!value.equals(m_135370_(key))) {
            values.put(key.id(), value);
            dirty = true;
        }
    }

    public boolean m_135352_() { return dirty; }

    /** The values changed since the last call, as the server sends them to the clients. */
    public Map<Integer, Object> m_135378_() {
        dirty = false;
        return new TreeMap<>(values);
    }

    /** Applies values received from the server. */
    public void m_135356_(Map<Integer, Object> received) { values.putAll(received); }
}
