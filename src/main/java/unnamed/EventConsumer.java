/*
 * Takes the events (or errors) of a stream one by one.
 */
package unnamed;

public interface EventConsumer {
    void accept(Object event);
}
