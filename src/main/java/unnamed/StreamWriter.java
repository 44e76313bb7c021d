package unnamed;

/**
 * A writer of a message stream; closing it ends the writes.
 */
public interface StreamWriter extends AutoCloseable {
}
