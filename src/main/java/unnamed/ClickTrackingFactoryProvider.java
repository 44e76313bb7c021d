/*
 * Each get() returns a new ClickTrackingListenerFactory built around helperProvider, which that
 * factory later casts to ForwardingFactory to obtain a CommandExecutor.
 */
package unnamed;

public final class ClickTrackingFactoryProvider
        implements Factory {

    public final ComponentProvider configProvider;

    public final ComponentProvider helperProvider;

    public ClickTrackingFactoryProvider(ComponentProvider configProvider, ComponentProvider helperProvider) {
        this.configProvider = configProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        return new ClickTrackingListenerFactory(helperProvider);
    }
}
