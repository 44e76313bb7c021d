/*
 * Creates a new SharedEnvironment on each get. It resolves the latency logger and the experiments
 * at once, but passes the module cache, executor registry and logger providers on unresolved, so
 * those are fetched only when the environment uses them.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;

public final class SharedEnvironmentFactory implements Factory {
    private final ComponentProvider jsModuleCacheProvider;
    private final ComponentProvider netLatencyLoggerProvider;
    private final ComponentProvider experimentsProvider;
    private final ComponentProvider executorRegistryProvider;
    private final ComponentProvider loggerProvider;

    public SharedEnvironmentFactory(final ComponentProvider jsModuleCacheProvider, final ComponentProvider netLatencyLoggerProvider, final ComponentProvider experimentsProvider, final ComponentProvider executorRegistryProvider, final ComponentProvider loggerProvider) {
        this.jsModuleCacheProvider = jsModuleCacheProvider;
        this.netLatencyLoggerProvider = netLatencyLoggerProvider;
        this.experimentsProvider = experimentsProvider;
        this.executorRegistryProvider = executorRegistryProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final SharedEnvironment get() {
        NetLatencyLogger logger = (NetLatencyLogger) this.netLatencyLoggerProvider.get();
        // The provider is cast to FlagsSupplier to get a typed ExperimentFlags; any other
        // ComponentProvider here throws ClassCastException.
        ExperimentFlags experiments = ((FlagsSupplier) this.experimentsProvider).get();
        ComponentProvider executorRegistryProvider = this.executorRegistryProvider;
        return new SharedEnvironment(this.jsModuleCacheProvider, logger, experiments, executorRegistryProvider, this.loggerProvider);
    }
}
