/*
 * Gathers every collaborator a NetFetchTaskImpl needs from the Dependencies bundle and builds one
 * task per createTask call. Each call invokes the providers' get again. The engine factory,
 * sampling controller and bandwidth listener are chosen or built here before being passed to the
 * task constructor.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.NetFetchCallbacks;

import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/** Creates {@link NetFetchTaskImpl} instances from the injected dependencies. */
public final class NetFetchTaskFactory implements TaskFactory {
    private final Dependencies dependencies;

    public NetFetchTaskFactory(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The cache key, network config, event logger and callbacks come from the caller; everything
     * else comes from the dependencies. Throws IllegalStateException when the format selector,
     * scheduler or error logger holder has a null provider.
     */
    @Override
    public final NetFetchTaskImpl createTask(String cacheKey, NetworkConfig networkConfig, EventLogger requestConfig,
                                       NetFetchCallbacks callbacks) {
        Dependencies dependencies = this.dependencies;
        DependencyBundle dependencyBundle = (DependencyBundle) dependencies.bundle;
        ComponentProvider engineProvider = dependencyBundle.engineProvider;
        ComponentProvider cronetProvider = dependencyBundle.cronetProvider;
        Optional engineOptional = (Optional) ((FixedInstanceFactory) dependencyBundle.optionalHolder).b;
        CacheContext bundleContext = (CacheContext) dependencyBundle.settingsProvider.get();
        // The engine factory gets its own settings from the bundle's provider, separate from the
        // networkRequest settings fetched on the next line.
        CronetEngineFactory engineFactory = new CronetEngineFactory(engineProvider, cronetProvider, engineOptional, bundleContext);
        CacheContext networkRequest = (CacheContext) dependencies.settingsProvider.get();
        ComponentProvider formatSelectorProvider = ((ForwardingFactory) dependencies.formatSelectorHolder).a;
        if (formatSelectorProvider != null) {
            FormatSelector formatSelector = (FormatSelector) formatSelectorProvider.get();
            SamplingControllerFactory samplingFactory = (SamplingControllerFactory) dependencies.samplingController;
            // An explicitly bound controller wins over the default one.
            SamplingController samplingController = (SamplingController) ((Optional) ((FixedInstanceFactory) samplingFactory.overrideInstance).b)
                    .orElse((DefaultSamplingController) samplingFactory.defaultProvider.get());
            QoeReporter qoeReporter = (QoeReporter) dependencies.qoeReporter.get();
            BandwidthListenerFactory bandwidthFactory = (BandwidthListenerFactory) dependencies.bandwidthListener;
            BandwidthConfig bandwidthConfig = (BandwidthConfig) bandwidthFactory.configProvider.get();
            Provider listenerProvider = bandwidthFactory.listenerProvider;
            // When bandwidth config is disabled, the listener provider is never called and the
            // no-op listener is used instead.
            BandwidthListener bandwidthListener = bandwidthConfig.enabled ? (BandwidthListener) listenerProvider.get() : BandwidthListener.NO_OP;
            // Passed on unresolved; it becomes the task's providerHolder.
            ComponentProvider flagsProvider = dependencies.flagsProvider;
            ResponseHandler responseHandler = (ResponseHandler) dependencies.responseHandlerProvider.get();
            KeyedCache keyedCache = (KeyedCache) dependencies.keyedCacheProvider.get();
            PlaybackResultFactory responseFactory = ((PlaybackResultFactoryProvider) dependencies.responseFactoryProvider).get();
            Executor executor = (Executor) dependencies.executorProvider.get();
            ComponentProvider schedulerProvider = ((ForwardingFactory) dependencies.schedulerHolder).a;
            if (schedulerProvider != null) {
                ScheduledExecutorService scheduler = (ScheduledExecutorService) schedulerProvider.get();
                Clock3 timeSource = (Clock3) dependencies.clock3Provider.get();
                ComponentProvider errorLoggerProvider = ((ForwardingFactory) dependencies.errorLoggerHolder).a;
                if (errorLoggerProvider != null) {
                    ErrorLogger errorLogger = (ErrorLogger) errorLoggerProvider.get();
                    Budget budget = ((BudgetFactory) dependencies.budgetProvider).get();
                    // Arguments follow the constructor's order: the flags provider fills the
                    // providerHolder slot and the budget fills settingsBuilder.
                    return new NetFetchTaskImpl(engineFactory, networkRequest, formatSelector, samplingController, qoeReporter,
                            bandwidthListener, flagsProvider, responseHandler, keyedCache, responseFactory, executor, scheduler,
                            timeSource, errorLogger, budget, cacheKey, networkConfig, requestConfig, callbacks);
                }
            }
        }
        throw new IllegalStateException();
    }
}
