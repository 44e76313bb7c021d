/*
 * What the ANR journals of one app session are kept with: the application context (whose cache
 * directory holds them), the clock, the executor, the config store and the metrics config.
 * sessionId, which names this session's journals, is the clock's wall time when the context is
 * made (the code shows only that each session has its own).
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class AnrContext {
  public final Context context;
  public final Clock3 clock;
  public final ScheduledExecutorService executor;
  public final ConfigStore configStore;
  public final MetricsConfig metricsConfig;
  public final long sessionId;

  public AnrContext(Context context, Clock3 clock, ScheduledExecutorService executor, ConfigStore configStore, MetricsConfig metricsConfig) {
    this.context = context;
    this.clock = clock;
    this.executor = executor;
    this.configStore = configStore;
    this.metricsConfig = metricsConfig;
    this.sessionId = clock.now();
  }
}
