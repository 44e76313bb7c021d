/*
 * Callback that EntityRegistry.register invokes after storing each entity.
 */
package unnamed;

public interface EntityListener {
    void onEntityRegistered(IdentifiedEntity entity);
}
