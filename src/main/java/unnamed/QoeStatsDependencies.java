/*
 * Bundles the collaborators shared by every QoE stats session and by the client that creates them.
 * The client reads networkLayer to size its session cache. When sessions are created, they use the
 * scheduler's session set and the callback executor.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.config.HttpPingConfigSet;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class QoeStatsDependencies {
    final QoeConfigStore configStore;
    final FormatSelector tracker;
    final QoeDeviceInfo deviceInfo;
    final RequestFactory requestFactory;
    final QoeScheduler scheduler;
    final ScheduledExecutorService scheduledExecutor;
    final HttpPingConfigSet qoeConfig;
    final Executor callbackExecutor;
    final IdentityProvider identityProvider;
    final ElementsTransformer clockProvider;
    final ElementsTransformer pingProvider;
    final ElementsTransformer httpProvider;
    final QoeStatsListener statsListener;
    final DeviceClassification deviceClassification;
    final Provider executorProvider;
    final Provider loggerProvider;
    public final CacheContext networkLayer;

    public QoeStatsDependencies(QoeConfigStore qoeConfigStore, HttpPingConfigSet httpPingConfigSet, FormatSelector formatSelector, RequestFactory requestFactory,
                                DeviceClassification deviceClassification, QoeScheduler scheduler, ScheduledExecutorService scheduledExecutorService,
                                Executor executor, IdentityProvider identityProvider, ElementsTransformer clockProvider, ElementsTransformer pingProvider,
                                ElementsTransformer httpProvider, Context context, QoeStatsListener qoeStatsListener, CacheContext networkLayer,
                                Provider executorProvider, Provider loggerProvider) {
        this.configStore = qoeConfigStore;
        // Each getClass() throws NullPointerException on a null argument, so construction fails
        // without a config store, format selector, request factory, scheduler, scheduled executor,
        // device classification, executor, httpProvider or listener.
        qoeConfigStore.getClass();
        // qoeConfig, identityProvider, clockProvider, pingProvider, networkLayer and the two
        // Provider fields are stored without a null check.
        this.qoeConfig = httpPingConfigSet;
        this.tracker = formatSelector;
        formatSelector.getClass();
        this.requestFactory = requestFactory;
        requestFactory.getClass();
        // QoeDeviceInfo is the only field built here rather than passed in; it takes the context,
        // which this object does not keep.
        this.deviceInfo = new QoeDeviceInfo(context);
        this.scheduler = scheduler;
        scheduler.getClass();
        this.scheduledExecutor = scheduledExecutorService;
        scheduledExecutorService.getClass();
        this.clockProvider = clockProvider;
        this.pingProvider = pingProvider;
        this.deviceClassification = deviceClassification;
        deviceClassification.getClass();
        this.callbackExecutor = executor;
        executor.getClass();
        this.identityProvider = identityProvider;
        this.httpProvider = httpProvider;
        httpProvider.getClass();
        this.statsListener = qoeStatsListener;
        qoeStatsListener.getClass();
        this.networkLayer = networkLayer;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
    }
}
