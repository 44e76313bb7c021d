/*
 * Creates a new WatchNextAdListener on every get() and hands it the three component providers
 * unchanged; nothing is cached, so each call yields a separate listener.
 */
package unnamed;

public final class WatchNextAdListenerFactory implements Factory {
    public final ComponentProvider slotRepositoryProvider;
    public final ComponentProvider dispatcherProvider;
    public final ComponentProvider playerProvider;

    public WatchNextAdListenerFactory(ComponentProvider slotRepositoryProvider, ComponentProvider dispatcherProvider, ComponentProvider playerProvider) {
        this.slotRepositoryProvider = slotRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.playerProvider = playerProvider;
    }

    @Override
    public final Object get() {
        return new WatchNextAdListener(this.slotRepositoryProvider, this.dispatcherProvider, this.playerProvider);
    }
}
