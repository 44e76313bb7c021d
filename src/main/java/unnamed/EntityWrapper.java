/*
 * Wraps one entity for the elements runtime's entity inputs and the entity store's updates: its
 * key (null where the callers give none) and its value, the entity itself.
 */
package unnamed;

public final class EntityWrapper {
    public final Object key;
    public final Object value;

    public EntityWrapper(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
