/*
 * An entity as the entity store keeps it: the value of an entity update's wrapper. No file reads a
 * member of it, so it has none.
 */
package unnamed;

public interface StoredEntity {
}
