package unnamed;

/**
 * The kind of the Metadata table view; it adds no member of its own.
 */
public interface Classifier extends HasUpbMessage {
}
