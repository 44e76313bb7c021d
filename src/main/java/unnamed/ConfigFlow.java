package unnamed;

/**
 * A stream of configs under the name the format and ad code give it: ConfigStream implements it.
 */
public interface ConfigFlow {
    void subscribe(Object observer);

    void subscribeDirect(Object observer);
}
