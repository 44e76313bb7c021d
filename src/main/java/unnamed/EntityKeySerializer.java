/*
 * Gives the bytes of a stored entity's key (its wire form), which OfflinePlayerLoader encodes
 * into the lookup key of the entity store.
 */
package unnamed;

public final class EntityKeySerializer {
    private EntityKeySerializer() {
    }

    public static byte[] serialize(EntityKey key) {
        return key.toByteArray();
    }
}
