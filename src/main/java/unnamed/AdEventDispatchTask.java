/*
 * Delivers one queued event to the event bus's callbacks under its key.
 */
package unnamed;

public final class AdEventDispatchTask implements Runnable {
    public final AdEventDispatcher bus;
    public final Object key;
    public final Object event;

    public AdEventDispatchTask(AdEventDispatcher bus, Object key, Object event) {
        this.bus = bus;
        this.key = key;
        this.event = event;
    }

    @Override
    public void run() {
        bus.deliver(key, event);
    }
}
