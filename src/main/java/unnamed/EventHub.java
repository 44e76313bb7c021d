package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's hub of UI events: one stream for each event class; posting an event pushes it into
 * the stream of its class.
 */
public final class EventHub {
    private final ConcurrentHashMap streams = new ConcurrentHashMap();

    /** The stream of the events of eventClass. */
    public RxPublishSubject events(Class eventClass) {
        return (RxPublishSubject) this.streams.computeIfAbsent(eventClass, key -> new RxPublishSubject());
    }

    public void post(Object event) {
        events(event.getClass()).b(event);
    }
}
