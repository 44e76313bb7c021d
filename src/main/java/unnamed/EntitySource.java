/*
 * Where an entity (an element and its interactions) comes from: EntityResolver asks it first for
 * the entity's interaction logger, which a LoggingEntitySource holds.
 */
package unnamed;

public interface EntitySource {
}
