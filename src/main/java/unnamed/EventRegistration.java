/*
 * One subscription made on an AdEventDispatcher: its target, event class, key and callback, kept
 * so that it can be taken out again.
 */
package unnamed;

public final class EventRegistration {
    public final Object target;
    public final Class eventClass;
    public final Object key;
    public final EventCallback callback;

    public EventRegistration(Object target, Class eventClass, Object key, EventCallback callback) {
        this.target = target;
        this.eventClass = eventClass;
        this.key = key;
        this.callback = callback;
    }
}
