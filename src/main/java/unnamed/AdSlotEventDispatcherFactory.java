/*
 * Creates a new AdSlotEventDispatcher on each get() and passes the listener provider unresolved,
 * so its delegate is read at dispatch time.
 */
package unnamed;

public final class AdSlotEventDispatcherFactory implements Factory {
    private final ComponentProvider listenerProvider;

    public AdSlotEventDispatcherFactory(ComponentProvider listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        return new AdSlotEventDispatcher(this.listenerProvider);
    }
}
