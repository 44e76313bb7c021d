/*
 * An update of the entity store: entity() is the wrapper of the entity it carries, whose value is
 * the stored entity (EntityValueExtractor reads it).
 */
package unnamed;

public interface EntityUpdate {
    Object entity();
}
