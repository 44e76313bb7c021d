package unnamed;

/**
 * A stream of configs under the name the format and ad code give it: ConfigStream implements it.
 * Observers subscribe to it like to any ObservableSink.
 */
public interface ConfigFlow extends ObservableSink {
    void subscribe(Object observer);

    void subscribeDirect(Object observer);

    /** Connects observer through the stream's own subscription logic alone, with no hook. */
    void subscribeActual(Object observer);
}
