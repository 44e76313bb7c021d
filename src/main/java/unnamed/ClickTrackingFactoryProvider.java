package unnamed;

/**
 * Each get call builds a new ClickTrackingListenerFactory around the helper provider.
 */
public final class ClickTrackingFactoryProvider
        implements btvn {

    public final btvs configProvider;

    public final btvs helperProvider;

    public ClickTrackingFactoryProvider(btvs configProvider, btvs helperProvider) {
        this.configProvider = configProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        return new ClickTrackingListenerFactory(helperProvider);
    }
}
