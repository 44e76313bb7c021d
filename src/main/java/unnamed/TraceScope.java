package unnamed;

/**
 * An open trace span or section; closing it ends what it opened. Used with try-with-resources.
 */
public interface TraceScope extends AutoCloseable {
    @Override
    void close();
}
