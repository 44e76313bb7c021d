/*
 * A stream of events (a Source). subscribeWith subscribes an observer and returns it, so the
 * caller keeps it as the handle of the subscription.
 */
package unnamed;

public abstract class EventStream extends Source {
    public final Object subscribeWith(Object observer) {
        subscribe(observer);
        return observer;
    }
}
