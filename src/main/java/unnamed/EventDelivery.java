package unnamed;

/**
 * Delivers one event when it runs: the event bus hands it to the callbacks subscribed under the
 * sender's key; an event dispatcher hands it to its listeners.
 */
public final class EventDelivery implements Runnable {
    public final Object dispatcher;
    public final Object sender;
    public final Object event;

    public EventDelivery(Object dispatcher, Object sender, Object event) {
        this.dispatcher = dispatcher;
        this.sender = sender;
        this.event = event;
    }

    @Override
    public final void run() {
        if (this.dispatcher instanceof AdEventDispatcher) {
            ((AdEventDispatcher) this.dispatcher).deliver(this.sender, this.event);
        } else {
            ((EventDispatcher) this.dispatcher).dispatch(this.event);
        }
    }
}
