/*
 * Builds a new AdBreakRequestAdapterFactory on every get call. The clock, UI executor, background
 * executor and adapter resources are resolved at once and fixed in that factory. The other
 * providers are passed on unresolved, so the factory reads them for each request it handles.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AdBreakRequestAdapterFactoryProvider implements Factory {
    private final Provider2 timeSourceProvider;
    private final Provider2 slotStoreProvider;
    private final Provider2 adLoggerProvider;
    private final Provider2 playerServiceProvider;
    private final Provider2 delegateProvider;
    private final Provider2 slotRegistryProvider;
    private final Provider2 clockProvider;
    private final Provider2 adRequestSenderProvider;
    private final Provider2 adDebugLoggerProvider;
    private final Provider2 experimentValuesProvider;
    private final Provider2 cuePointCallbackProvider;
    private final Provider2 uiExecutorProvider;
    private final Provider2 backgroundExecutorProvider;
    private final Provider2 adServiceProvider;
    private final Provider2 adapterResourcesProvider;

    public AdBreakRequestAdapterFactoryProvider(Provider2 timeSourceProvider, Provider2 slotStoreProvider, Provider2 adLoggerProvider, Provider2 playerServiceProvider, Provider2 delegateProvider, Provider2 slotRegistryProvider, Provider2 clockProvider, Provider2 adRequestSenderProvider, Provider2 adDebugLoggerProvider, Provider2 experimentValuesProvider, Provider2 cuePointCallbackProvider, Provider2 uiExecutorProvider, Provider2 backgroundExecutorProvider, Provider2 adServiceProvider, Provider2 adapterResourcesProvider) {
        this.timeSourceProvider = timeSourceProvider;
        this.slotStoreProvider = slotStoreProvider;
        this.adLoggerProvider = adLoggerProvider;
        this.playerServiceProvider = playerServiceProvider;
        this.delegateProvider = delegateProvider;
        this.slotRegistryProvider = slotRegistryProvider;
        this.clockProvider = clockProvider;
        this.adRequestSenderProvider = adRequestSenderProvider;
        this.adDebugLoggerProvider = adDebugLoggerProvider;
        this.experimentValuesProvider = experimentValuesProvider;
        this.cuePointCallbackProvider = cuePointCallbackProvider;
        this.uiExecutorProvider = uiExecutorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.adServiceProvider = adServiceProvider;
        this.adapterResourcesProvider = adapterResourcesProvider;
    }

    @Override
    public final Object get() {
        Clock3 clock = (Clock3) this.clockProvider.get();
        Executor uiExecutor = (Executor) this.uiExecutorProvider.get();
        // The background executor holder must already be bound; if it is unbound, get throws
        // IllegalStateException before any factory is built.
        Provider2 provider2 = ((ProviderHolder2) this.backgroundExecutorProvider).delegate;
        if (provider2 == null) {
            throw new IllegalStateException();
        }
        Executor backgroundExecutor = (Executor) provider2.get();
        AdBreakRequester adService = (AdBreakRequester) this.adServiceProvider.get();
        AdapterResources adapterResources = (AdapterResources) this.adapterResourcesProvider.get();
        // The factory constructor takes the UI executor before the background executor, so
        // swapping these two arguments would silently move work to the wrong thread.
        return new AdBreakRequestAdapterFactory(this.timeSourceProvider, this.slotStoreProvider, this.adLoggerProvider, this.playerServiceProvider, this.delegateProvider, this.slotRegistryProvider, clock, this.adRequestSenderProvider, this.adDebugLoggerProvider, this.experimentValuesProvider, this.cuePointCallbackProvider, uiExecutor, backgroundExecutor, adapterResources);
    }
}
