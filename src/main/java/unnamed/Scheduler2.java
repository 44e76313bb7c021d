package unnamed;

/**
 * Accepts the values a stream emits (and, as an error handler, the errors it reports).
 */
public interface Scheduler2 {
    void accept(Object value);
}
