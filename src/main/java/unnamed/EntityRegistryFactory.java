/*
 * Supplies a new EntityRegistry on every get call.
 */
package unnamed;

public final class EntityRegistryFactory implements Factory {
    @Override
    public final Object get() {
        return new EntityRegistry();
    }
}
