/*
 * Holds one shared EntityRegistryFactory in a static field.
 */
package unnamed;

public final class EntityRegistryHolder {
    public static final EntityRegistryFactory registryFactory = new EntityRegistryFactory();
}
