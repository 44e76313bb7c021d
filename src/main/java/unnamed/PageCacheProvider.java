/*
 * Builds a new TrayUpdater on each get by resolving its dependencies from the injected providers,
 * some through casts to concrete provider types. Two providers are ForwardingFactory instances
 * whose delegate must already be set, or get throws IllegalStateException; one provider is handed
 * to TrayUpdater unresolved.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;

public final class PageCacheProvider implements Factory {
    /**
     * Cast to ApplicationContextFactory in get; the context comes from its nested fields.
     */
    private final ComponentProvider contextComponent;
    /**
     * Supplies the AccountManager2.
     */
    private final ComponentProvider workManagerComponent;
    /**
     * A ForwardingFactory whose delegate supplies the TrayConfiguration.
     */
    private final ComponentProvider loggerComponent;
    /**
     * Cast to EventLoggerProvider; supplies the EventLogger.
     */
    private final ComponentProvider jobSchedulerComponent;
    /**
     * A ForwardingFactory whose delegate supplies the NotificationBuilderStorage.
     */
    private final ComponentProvider chimeMetricsComponent;
    /**
     * Passed to TrayUpdater as the provider itself, not as its value.
     */
    private final ComponentProvider permMan2Component;
    /**
     * Supplies the EventStoreFactory.
     */
    private final ComponentProvider eventStoreFactoryComponent;
    private final ComponentProvider taskRunnerProvider;

    public PageCacheProvider(ComponentProvider contextComponent, ComponentProvider workManagerComponent, ComponentProvider loggerComponent, ComponentProvider jobSchedulerComponent, ComponentProvider chimeMetricsComponent, ComponentProvider permMan2Component, ComponentProvider eventStoreFactoryComponent, ComponentProvider taskRunnerProvider) {
        this.contextComponent = contextComponent;
        this.workManagerComponent = workManagerComponent;
        this.loggerComponent = loggerComponent;
        this.jobSchedulerComponent = jobSchedulerComponent;
        this.chimeMetricsComponent = chimeMetricsComponent;
        this.permMan2Component = permMan2Component;
        this.eventStoreFactoryComponent = eventStoreFactoryComponent;
        this.taskRunnerProvider = taskRunnerProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ApplicationContextFactory) this.contextComponent).a.a;
        AccountManager2 accountManager2 = (AccountManager2) this.workManagerComponent.get();
        ComponentProvider componentProvider = ((ForwardingFactory) this.loggerComponent).a;
        // A delegate that was never set leaves a null here, and get throws IllegalStateException
        // without building anything.
        if (componentProvider != null) {
            TrayConfiguration configuration = (TrayConfiguration) componentProvider.get();
            EventLogger logger = ((EventLoggerProvider) this.jobSchedulerComponent).get();
            ComponentProvider componentProvider2 = ((ForwardingFactory) this.chimeMetricsComponent).a;
            if (componentProvider2 != null) {
                NotificationBuilderStorage builderStorage = (NotificationBuilderStorage) componentProvider2.get();
                ComponentProvider componentProvider3 = this.permMan2Component;
                EventStoreFactory eventStoreFactory = (EventStoreFactory) this.eventStoreFactoryComponent.get();
                Executor executor = (Executor) ((BackgroundExecutorModule) ((BackgroundExecutorFactory) this.taskRunnerProvider).module).executorProvider.get();
                executor.getClass();
                CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(executor).plus(JobKt.Job(null)));
                return new TrayUpdater(context, accountManager2, configuration, logger, builderStorage, componentProvider3, eventStoreFactory);
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException();
    }
}
