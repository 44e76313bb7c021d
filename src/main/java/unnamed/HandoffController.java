/*
 * The controller of a handoff to a cast device, as HandoffControllerFactory builds it: the session
 * manager, clock, route ranking, format selector, the provider of its executor (resolved when it
 * is needed), timeout policy, connection monitor and config provider. No file reads it further.
 */
package unnamed;

import javax.inject.Provider;

public final class HandoffController {
    public final MdxSessionManager sessionManager;
    public final Clock clock;
    public final RouteComparatorFactory routeComparatorFactory;
    public final FormatSelector formatSelector;
    public final Provider executorProvider;
    public final TimeoutPolicy timeoutPolicy;
    public final ConnectionMonitor connectionMonitor;
    public final ConfigProvider config;

    public HandoffController(MdxSessionManager sessionManager, Clock clock, RouteComparatorFactory routeComparatorFactory,
            FormatSelector formatSelector, Provider executorProvider, TimeoutPolicy timeoutPolicy,
            ConnectionMonitor connectionMonitor, ConfigProvider config) {
        this.sessionManager = sessionManager;
        this.clock = clock;
        this.routeComparatorFactory = routeComparatorFactory;
        this.formatSelector = formatSelector;
        this.executorProvider = executorProvider;
        this.timeoutPolicy = timeoutPolicy;
        this.connectionMonitor = connectionMonitor;
        this.config = config;
    }
}
