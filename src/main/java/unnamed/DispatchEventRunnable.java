/* Hands one event to the callbacks subscribed on the bus under source. */
package unnamed;

public final class DispatchEventRunnable implements Runnable {
    private final AdEventDispatcher eventBus;
    private final Object source;
    private final Object event;

    public DispatchEventRunnable(AdEventDispatcher eventBus, Object source, Object event) {
        this.eventBus = eventBus;
        this.source = source;
        this.event = event;
    }

    @Override
    public void run() {
        eventBus.deliver(source, event);
    }
}
