/*
 * Assembles a QoeStatsDependencies from component providers, resolving the required collaborators
 * in a fixed order on each get() call. Several holders are unwrapped by cast rather than called
 * directly. Any unset inner provider ends the call with IllegalStateException before construction.
 * Three providers are wrapped with ElementsTransformer rather than resolved, and the executor and
 * logger providers are passed through untouched for later lookups.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.config.HttpPingConfigSet;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class QoeStatsDependenciesProvider implements Factory {
    private final ComponentProvider scheduledExecutorProvider;
    private final ComponentProvider configStoreProvider;
    private final ComponentProvider listenerProvider;
    private final ComponentProvider identityProvider;
    /**
     * configHolderProvider supplies the QoeConfigStore, while configStoreProvider feeds the ping
     * ElementsTransformer, whatever their names suggest.
     */
    private final ComponentProvider configHolderProvider;
    private final ComponentProvider requestFactoryProvider;
    private final ComponentProvider clockProvider;
    private final ComponentProvider loggerProvider;
    private final ComponentProvider schedulerProvider;
    private final ComponentProvider networkProvider;
    private final ComponentProvider httpConfigProvider;
    private final ComponentProvider tracker;
    private final ComponentProvider identityHolderProvider;
    private final ComponentProvider contextProvider;
    private final ComponentProvider callbackExecutorProvider;
    private final ComponentProvider classificationProvider;
    private final ComponentProvider executorProvider;

    /**
     * The parameters come in the same order as the QoeStatsDependencies constructor arguments they
     * end up feeding.
     */
    public QoeStatsDependenciesProvider(
            ComponentProvider configHolderProvider,
            ComponentProvider httpConfigProvider,
            ComponentProvider tracker,
            ComponentProvider requestFactoryProvider,
            ComponentProvider classificationProvider,
            ComponentProvider schedulerProvider,
            ComponentProvider scheduledExecutorProvider,
            ComponentProvider callbackExecutorProvider,
            ComponentProvider identityHolderProvider,
            ComponentProvider clockProvider,
            ComponentProvider configStoreProvider,
            ComponentProvider identityProvider,
            ComponentProvider contextProvider,
            ComponentProvider listenerProvider,
            ComponentProvider networkProvider,
            ComponentProvider executorProvider,
            ComponentProvider loggerProvider) {
        this.configHolderProvider = configHolderProvider;
        this.httpConfigProvider = httpConfigProvider;
        this.tracker = tracker;
        this.requestFactoryProvider = requestFactoryProvider;
        this.classificationProvider = classificationProvider;
        this.schedulerProvider = schedulerProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.callbackExecutorProvider = callbackExecutorProvider;
        this.identityHolderProvider = identityHolderProvider;
        this.clockProvider = clockProvider;
        this.configStoreProvider = configStoreProvider;
        this.identityProvider = identityProvider;
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
        this.networkProvider = networkProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final QoeStatsDependencies get() {
        // configHolderProvider must be a ProviderHolder2; if its inner provider is unset, the call
        // falls through to the IllegalStateException at the end.
        ComponentProvider configStoreSource = ((ProviderHolder2) configHolderProvider).delegate;
        if (configStoreSource != null) {
            QoeConfigStore qoeConfigStore = (QoeConfigStore) configStoreSource.get();
            // httpConfigProvider must be a ConfigHolder5 whose holder yields an HttpPingConfig,
            // and its QoE config set must be non-null, or getClass() throws NullPointerException.
            HttpPingConfigSet qoeConfig = ((HttpPingConfig) ((ConfigHolder5) httpConfigProvider).holder.get()).getQoeConfig();
            qoeConfig.getClass();
            ComponentProvider trackerSource = ((ProviderHolder2) tracker).delegate;
            if (trackerSource != null) {
                // The tracker holder is a ProviderHolder2, like the two executor holders below,
                // and an unset inner provider in any of them makes the call end in
                // IllegalStateException.
                FormatSelector formatSelector = (FormatSelector) trackerSource.get();
                RequestFactory requestFactory = (RequestFactory) requestFactoryProvider.get();
                DeviceClassification classification = (DeviceClassification) classificationProvider.get();
                QoeScheduler scheduler = (QoeScheduler) schedulerProvider.get();
                ComponentProvider scheduledExecutorSource = ((ProviderHolder2) scheduledExecutorProvider).delegate;
                if (scheduledExecutorSource != null) {
                    ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) scheduledExecutorSource.get();
                    ComponentProvider executorSource = ((ProviderHolder2) callbackExecutorProvider).delegate;
                    if (executorSource != null) {
                        Executor executor = (Executor) executorSource.get();
                        // Identity is unwrapped twice, first through ProviderWrapper and then
                        // through ProviderHolder2. A missing inner provider throws
                        // IllegalStateException here, and a null identity throws
                        // NullPointerException.
                        ComponentProvider identitySource = ((ProviderHolder2) ((ProviderWrapper) identityHolderProvider).provider).delegate;
                        if (identitySource == null) {
                            throw new IllegalStateException();
                        }
                        IdentityProvider identity = (IdentityProvider) identitySource.get();
                        identity.getClass();
                        // The context is read directly from the application context module, so
                        // contextProvider must be an ApplicationContextProvider.
                        Context context = ((ApplicationContextProvider) contextProvider).module.context;
                        // The clock, configStoreProvider and identityProvider sources become the
                        // clock, ping and http ElementsTransformer arguments, wrapped without
                        // being resolved here. The listener and the network layer are the last
                        // values resolved, inside this argument list.
                        return new QoeStatsDependencies(
                                qoeConfigStore,
                                qoeConfig,
                                formatSelector,
                                requestFactory,
                                classification,
                                scheduler,
                                scheduledExecutor,
                                executor,
                                identity,
                                ElementsTransformer.wrap(clockProvider),
                                ElementsTransformer.wrap(configStoreProvider),
                                ElementsTransformer.wrap(identityProvider),
                                context,
                                (QoeStatsListener) listenerProvider.get(),
                                (CacheContext) networkProvider.get(),
                                executorProvider,
                                loggerProvider);
                    }
                }
            }
        }
        // Reached only when one of the ProviderHolder2 checks above found no inner provider.
        throw new IllegalStateException();
    }
}
