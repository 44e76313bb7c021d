/*
 * A source of events that listeners subscribe to and unsubscribe from, such as the badge, watched
 * and check-box states that view binders show, or the interaction events a logger and a
 * collection's scroll tracking are handed.
 */
package unnamed;

public interface EventSource {
    void subscribe(EventListener2 listener);

    void unsubscribe(EventListener2 listener);
}
