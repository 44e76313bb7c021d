package unnamed;

/**
 * Delivers one event through a dispatcher under a key when run.
 */
public final class AdEventTask implements Runnable {
    private final AdEventDispatcher dispatcher;
    private final Object key;
    private final Object event;

    public AdEventTask(AdEventDispatcher dispatcher, Object key, Object event) {
        this.dispatcher = dispatcher;
        this.key = key;
        this.event = event;
    }

    @Override
    public final void run() {
        this.dispatcher.deliver(this.key, this.event);
    }
}
