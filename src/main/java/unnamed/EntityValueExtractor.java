/*
 * Function that maps an EntityUpdate to the StoredEntity held as its entity wrapper's value.
 */
package unnamed;

public final class EntityValueExtractor implements azkx {
    @Override
    public final Object apply(Object obj) {
        return (StoredEntity) ((EntityWrapper) ((EntityUpdate) obj).entity()).value;
    }
}
