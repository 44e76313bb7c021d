/*
 * Injection factory that builds a fresh AnrContext on every get from an application context, a
 * clock, a scheduled executor, a config store and a metrics config.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class AnrSessionFactory implements Factory {
  private final ComponentProvider contextHolder;
  private final ComponentProvider clockProvider;
  private final ComponentProvider executorHolder;
  private final ComponentProvider configProvider;
  private final ComponentProvider metricsProvider;

  /**
   * The providers are only stored here; nothing is resolved until get is called.
   */
  public AnrSessionFactory(
      ComponentProvider applicationComponent,
      ComponentProvider clockSource,
      ComponentProvider scheduledExecutorService,
      ComponentProvider configStore,
      ComponentProvider metricsConfig) {
    contextHolder = applicationComponent;
    clockProvider = clockSource;
    executorHolder = scheduledExecutorService;
    configProvider = configStore;
    metricsProvider = metricsConfig;
  }

  @Override
  public Object get() {
    // The casts assume the holders are AppComponent and ProviderHolder2; any other provider type
    // fails with ClassCastException.
    Context context = ((AppComponent) contextHolder).applicationContextHolder.context;
    Clock3 clock = (Clock3) clockProvider.get();
    ComponentProvider executor = ((ProviderHolder2) executorHolder).delegate;
    // The executor holder's delegate must be bound before get is called, otherwise this throws
    // IllegalStateException.
    if (executor == null) {
      throw new IllegalStateException();
    }
    AnrContext ctx = new AnrContext(
            context,
            clock,
            (ScheduledExecutorService) executor.get(),
            (ConfigStore) configProvider.get(),
            (MetricsConfig) metricsProvider.get()
    );
    return ctx;
  }
}
