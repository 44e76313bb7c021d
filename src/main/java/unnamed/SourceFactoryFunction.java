/*
 * A per-key function that turns a String key into a new CronetDataSourceFactory. It shares one
 * fixed set of dependencies across every factory it makes. The constructor only stores references,
 * and each apply call builds a fresh factory, so no state is kept between keys.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class SourceFactoryFunction implements Function {
  public final Context context;
  public final String userAgent;
  public final SourceConfig engineConfig;
  public final Executor executor;
  public final TransferListenerProvider cache;
  public final ConnectionSettings listener;
  public final ConfigState options;
  public final PriorityDependencies logger;
  public final Clock3 scheduler;
  public final CacheContext resolver;
  public final ConfigReader tracker;
  public final BudgetHolder recorder;
  public final ExperimentValues sessionState;
  public final SourceProvider fallback;
  public final MetricsHolder metrics;

  public SourceFactoryFunction(Context context, String userAgent, SourceConfig engineConfig, Executor executor, TransferListenerProvider cache, ConnectionSettings listener, ConfigState options, PriorityDependencies logger, Clock3 scheduler, CacheContext resolver, ConfigReader tracker, BudgetHolder recorder, ExperimentValues sessionState, SourceProvider fallback, MetricsHolder metrics) {
    this.context = context;
    this.userAgent = userAgent;
    this.engineConfig = engineConfig;
    this.executor = executor;
    this.cache = cache;
    this.listener = listener;
    this.options = options;
    this.logger = logger;
    this.scheduler = scheduler;
    this.resolver = resolver;
    this.tracker = tracker;
    this.recorder = recorder;
    this.sessionState = sessionState;
    this.fallback = fallback;
    this.metrics = metrics;
  }

  @Override
  public final Object apply(Object inner) {
    String sourceKey = (String) inner;
    String userAgent = this.userAgent;
    SourceConfig engineConfig = this.engineConfig;
    Executor executor = this.executor;
    TransferListenerProvider cache = this.cache;
    ConnectionSettings listener = this.listener;
    ConfigState options = this.options;
    PriorityDependencies logger = this.logger;
    CacheContext resolver = this.resolver;
    ConfigReader tracker = this.tracker;
    BudgetHolder recorder = this.recorder;
    SourceProvider fallback = this.fallback;
    ExperimentValues sessionState = this.sessionState;
    MetricsHolder metrics = this.metrics;
    // Field names do not match the factory's parameter names, so the order here is what counts.
    // listener goes in as the factory's ConnectionSettings options, options as its ConfigState
    // logger, logger as its PriorityDependencies tracker, and sessionState as its ExperimentValues
    // listener. The key goes twelfth, into fallbackUserAgent, which the factory uses as its
    // session registry key.
    return new CronetDataSourceFactory(userAgent, engineConfig, executor, cache, listener, options, logger, resolver, tracker, recorder, sessionState, sourceKey, fallback, metrics);
  }
}
