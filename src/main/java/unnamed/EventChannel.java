/*
 * A hot stream of events: each published event goes to the observers subscribed at that moment.
 */
package unnamed;

public final class EventChannel extends RxPublishSubject {
    public void publish(Object event) {
        b(event);
    }
}
