/*
 * A message view of a text frame (a TableModel's first part): its color (scalars), shape, texture
 * (a list), body (an optional item) and mesh (an optional flag), each with its presence check.
 * Sprite is its flat form.
 */
package unnamed;

public interface TextFrame extends HasUpbMessage {
    ScalarAccessor getColor();

    HashedApi getShape();

    ListView getTexture();

    OptionalApi getBody();

    OptionalElement getMesh();

    boolean hasColor();

    boolean hasShape();

    boolean hasTexture();

    boolean hasBody();

    boolean hasMesh();
}
