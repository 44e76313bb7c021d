/*
 * Builds a QoeStatsClient by resolving every dependency from its component providers on each get()
 * call, so each call yields a new client with its own session cache. Several fields supply
 * something other than their names suggest: settingsProvider gives the primary clock,
 * configProvider gives the secondary clock and identityProvider gives the ExperimentValues.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import java.util.concurrent.Executor;

public final class QoeStatsClientProvider implements Factory {
    private final ComponentProvider timeSourceProvider;
    private final ComponentProvider identityProvider;
    private final ComponentProvider settingsProvider;
    private final ComponentProvider dependenciesProvider;
    private final ComponentProvider executorProvider;
    private final ComponentProvider configProvider;
    private final ComponentProvider classificationProvider;
    private final ComponentProvider visitorDataProvider;
    private final ComponentProvider contextProvider;
    private final ComponentProvider loggerProvider;

    public QoeStatsClientProvider(ComponentProvider settingsProvider, ComponentProvider configProvider,
                                  ComponentProvider contextProvider, ComponentProvider classificationProvider,
                                  ComponentProvider identityProvider, ComponentProvider dependenciesProvider,
                                  ComponentProvider timeSourceProvider, ComponentProvider visitorDataProvider,
                                  ComponentProvider loggerProvider, ComponentProvider executorProvider) {
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.classificationProvider = classificationProvider;
        this.identityProvider = identityProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.visitorDataProvider = visitorDataProvider;
        this.loggerProvider = loggerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Clock3 primaryClock = (Clock3) settingsProvider.get();
        Clock3 secondaryClock = (Clock3) configProvider.get();
        // contextProvider must be an ApplicationContextProvider, because the context is read
        // directly from its module rather than through get(); any other provider type throws
        // ClassCastException.
        Context context = ((ApplicationContextProvider) contextProvider).module.context;
        DeviceClassification classification = (DeviceClassification) classificationProvider.get();
        ExperimentValues experimentValues = (ExperimentValues) identityProvider.get();
        // dependenciesProvider must be a QoeStatsDependenciesProvider, whose get() builds a new
        // QoeStatsDependencies each time and may throw IllegalStateException.
        QoeStatsDependencies dependencies = ((QoeStatsDependenciesProvider) dependenciesProvider).get();
        TimeSource timeSource = (TimeSource) timeSourceProvider.get();
        Object visitorData = visitorDataProvider.get();
        // loggerProvider must be a ProviderHolder2; an unset inner provider throws
        // IllegalStateException before any client is built.
        ComponentProvider loggerSource = ((ProviderHolder2) loggerProvider).delegate;
        if (loggerSource == null) {
            throw new IllegalStateException();
        }
        ErrorLogger logger = (ErrorLogger) loggerSource.get();
        Executor executor = (Executor) executorProvider.get();
        // The argument order follows the QoeStatsClient constructor: the primary clock first, then
        // the secondary clock, with the executor last, where the cache uses it for releases after
        // eviction.
        return new QoeStatsClient(
                primaryClock,
                secondaryClock,
                context,
                classification,
                experimentValues,
                dependencies,
                timeSource,
                (VisitorDataStore) visitorData,
                logger,
                executor);
    }
}
