/*
 * A named declaration of the elements layer: its name, with a has-method for presence. NameEntry
 * reads it from a flat buffer.
 */
package unnamed;

public interface NamedDecl extends HasUpbMessage {
    boolean hasName();

    String getName();
}
