/*
 * Takes a value a stream hands it (the subscription, an item).
 */
package unnamed;

public interface StreamConsumer {
    void accept(Object value);
}
