/*
 * Anything with a string id, which EntityRegistry uses as its key.
 */
package unnamed;

public interface IdentifiedEntity {
    String getId();
}
