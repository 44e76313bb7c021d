package unnamed;

import javax.inject.Provider;

/**
 * Creates ClickTrackingListener instances.
 */
public final class ClickTrackingListenerFactory {

    private final Provider clientProvider;

    public ClickTrackingListenerFactory(Provider clientProvider) {
        this.clientProvider = clientProvider;
    }

    /**
     * Each call takes an executor from the provider. The provider must be a ForwardingFactory with a non-null
     * a; otherwise the cast or an IllegalStateException fails the call.
     */
    public ClickTrackingListener create(AdWebViewConfig config, InteractionLogger eventLogger) {

        Provider supplier = clientProvider;
        ForwardingFactory holder = (ForwardingFactory) supplier;

        ComponentProvider provider = holder.a;
        if (provider == null) {
            throw new IllegalStateException();
        }

        Object executor = provider.get();

        CommandExecutor commandExecutor = (CommandExecutor) executor;

        return new ClickTrackingListener(config, eventLogger, commandExecutor);
    }
}
