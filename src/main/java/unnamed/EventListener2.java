/*
 * A listener subscribed to an EventSource: accept gets each event the source delivers (a badge
 * state, a watched state, a pending or selection event) until it is unsubscribed.
 */
package unnamed;

public interface EventListener2 {
    void accept(Object event);
}
