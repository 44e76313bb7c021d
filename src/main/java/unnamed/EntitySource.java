/*
 * Where an entity (an element and its interactions) comes from: EntityResolver asks it first for
 * the entity's interaction logger, which a LoggingEntitySource holds. The properties converters
 * take the element being built as one (a YouTubeElementBuilder).
 */
package unnamed;

public interface EntitySource {
}
