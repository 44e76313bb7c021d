/*
 * An entity EntityResolver may read the logger from (EntityHolder is one; the resolver reads it as
 * an EntityHolder).
 */
package unnamed;

public interface EntityWithId {
}
