package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The subscriptions of an AdEventDispatcher: which target listens, under which key, for which
 * event class, and the callback that receives the events.
 */
public final class EventQueue {
    private final List subscriptions = new CopyOnWriteArrayList();

    public final void add(Object target, Class eventClass, Object key, EventCallback callback) {
        target.getClass();
        this.subscriptions.add(new Object[]{target, eventClass, key, callback});
    }

    public final void removeTarget(Object target) {
        for (Object o : this.subscriptions) {
            if (((Object[]) o)[0] == target) {
                this.subscriptions.remove(o);
            }
        }
    }

    /** Takes out the one subscription that registration made. */
    public final void remove(EventRegistration registration) {
        for (Object o : this.subscriptions) {
            Object[] subscription = (Object[]) o;
            if (subscription[0] == registration.target && subscription[1] == registration.eventClass
                    && subscription[2] == registration.key && subscription[3] == registration.callback) {
                this.subscriptions.remove(o);
                return;
            }
        }
    }

    /** The callbacks subscribed under key for the class of event, in subscription order. */
    public final List callbacksFor(Object key, Object event) {
        List callbacks = new ArrayList();
        for (Object o : this.subscriptions) {
            Object[] subscription = (Object[]) o;
            if (subscription[2] == key && ((Class) subscription[1]).isInstance(event)) {
                callbacks.add(subscription[3]);
            }
        }
        return callbacks;
    }
}
