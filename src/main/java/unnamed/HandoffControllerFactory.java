/*
 * Builds a HandoffController from eight injected providers each time get() is called. The session
 * manager and format selector come from the delegate held inside a ProviderHolder2 wrapper, and
 * the other values come from their providers directly. The executor provider is handed over
 * unresolved. If either delegate is still unset, get() throws IllegalStateException instead of
 * building.
 */
package unnamed;

import javax.inject.Provider;

public final class HandoffControllerFactory implements Factory {
    /**
     * Like formatSelectorProvider, this must be a ProviderHolder2, because get() casts it and
     * reads its delegate; any other Provider type fails with ClassCastException.
     */
    private final Provider sessionProvider;
    private final Provider clockProvider;
    private final Provider routeComparatorProvider;
    private final Provider formatSelectorProvider;
    private final Provider executorProvider;
    private final Provider timeoutProvider;
    private final Provider connectionProvider;
    private final Provider configProvider;

    public HandoffControllerFactory(Provider sessionProvider,
                                    Provider clockProvider,
                                    Provider routeComparatorProvider,
                                    Provider formatSelectorProvider,
                                    Provider executorProvider,
                                    Provider timeoutProvider,
                                    Provider connectionProvider,
                                    Provider configProvider) {
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.routeComparatorProvider = routeComparatorProvider;
        this.formatSelectorProvider = formatSelectorProvider;
        this.executorProvider = executorProvider;
        this.timeoutProvider = timeoutProvider;
        this.connectionProvider = connectionProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Both delegates must be set before the controller can be built.
        Provider sessionDelegate = ((ProviderHolder2) this.sessionProvider).delegate;
        if (sessionDelegate != null) {
            MdxSessionManager sessionManager = (MdxSessionManager) sessionDelegate.get();
            // The clock and route comparator are fetched after the session delegate is found but
            // before the format selector delegate is checked, so a missing format selector still
            // leaves those two providers called.
            Clock clock = (Clock) this.clockProvider.get();
            RouteComparatorFactory routeComparatorFactory = (RouteComparatorFactory) this.routeComparatorProvider.get();
            Provider formatSelectorDelegate = ((ProviderHolder2) this.formatSelectorProvider).delegate;
            if (formatSelectorDelegate != null) {
                // The executor is passed as its Provider rather than a resolved value, while the
                // config provider is resolved here and its value cast to ConfigProvider.
                return new HandoffController(
                        sessionManager,
                        clock,
                        routeComparatorFactory,
                        ((FormatSelector) formatSelectorDelegate.get()),
                        this.executorProvider,
                        ((TimeoutPolicy) this.timeoutProvider.get()),
                        ((ConnectionMonitor) this.connectionProvider.get()),
                        ((ConfigProvider) this.configProvider.get()));
            }
        }
        throw new IllegalStateException();
    }
}
