package unnamed;

/**
 * Receives one value of a stream.
 */
public interface Consumer2 {
    void accept(Object value);
}
