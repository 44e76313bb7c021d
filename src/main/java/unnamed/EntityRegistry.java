/*
 * Keeps weak references to entities, grouped first by a type key and then by id, and tells
 * listeners of each registration. register checks that the entity is an instance of the key type
 * and stores it. It then calls the listeners in list order. unregister removes an entry only while
 * it still points at the given entity, so a newer entity under the same id survives.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EntityRegistry {
    private final Map entityMaps;
    public final List listeners;

    public EntityRegistry() {
        this.entityMaps = new HashMap();
        this.listeners = new ArrayList();
    }

    /**
     * Returns null when the type was never registered, and an empty list when all its referents
     * were collected; callers must handle both cases.
     */
    public final Collection getEntities(Class type) {
        ArrayList entities = null;
        Map maps = this.entityMaps;
        if(((Map)maps.get(type)) != null) {
            entities = new ArrayList();
            for(WeakReference reference : (Collection<WeakReference>)((Map)maps.get(type)).values()) {
                if(reference.get() != null) {
                    entities.add(((IdentifiedEntity)reference.get()));
                }
            }
        }

        return entities;
    }

    public final void register(IdentifiedEntity entity, Class type) {
        if(!type.isAssignableFrom(entity.getClass())) {
            throw new IllegalArgumentException();
        }

        Map maps = this.entityMaps;
        Map entitiesById = (Map)maps.get(type);
        if(entitiesById == null) {
            entitiesById = new HashMap();
            maps.put(type, entitiesById);
        }

        // A second entity with the same id overwrites the first entry for this type.
        entitiesById.put(entity.getId(), new WeakReference(entity));
        // Listeners run after the entry is stored, so a listener already finds the new entity
        // through getEntities.
        for(EntityListener listener : (List<EntityListener>)this.listeners) {
            listener.onEntityRegistered(entity);
        }
    }

    public final void unregister(IdentifiedEntity entity, Class type) {
        Map entitiesById = (Map)this.entityMaps.get(type);
        if(entitiesById == null) {
            return;
        }

        if(entitiesById.get(entity.getId()) == null) {
            return;
        }

        // only remove the entry if it still refers to this entity
        if(type.cast(((WeakReference)entitiesById.get(entity.getId())).get()) != entity) {
            return;
        }

        entitiesById.remove(entity.getId());
    }
}
