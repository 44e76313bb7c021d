/*
 * Builds the DataSource for one stream in layers. With no Cronet engine, a plain
 * FallbackDataSource sits at the bottom. Otherwise a CronetDataSource sits there, usually with a
 * transfer listener attached. A PriorityDataSource may wrap that base, and a SessionDataSource may
 * wrap the result. Each layer is switched on by experiment settings read through ConfigState and
 * ExperimentValues. Some of those reads may block until a reactive config source delivers its
 * first value. Every create call builds a new chain and fetches a fresh Budget.
 */
package unnamed;

import androidx.media3.common.PriorityTaskManager;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.HttpDataSource.RequestProperties;
import androidx.media3.datasource.TransferListener;
import java.util.Collections;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

final class CronetDataSourceFactory extends BaseDataSourceFactory {
  final String userAgent;
  final SourceConfig engineConfig;
  final Executor executor;
  final TransferListenerProvider cache;
  final ConnectionSettings options;
  final ConfigState logger;
  final PriorityDependencies tracker;
  final CacheContext resolver;
  final ConfigReader recorder;
  final BudgetHolder factoryProvider;
  final ExperimentValues listener;
  /**
   * Used only as the key looked up in the session registry. A null value turns off session
   * wrapping.
   */
  final String fallbackUserAgent;
  final SourceProvider session;
  final MetricsHolder metrics;

  public CronetDataSourceFactory(String userAgent, SourceConfig engineConfig, Executor executor, TransferListenerProvider cache, ConnectionSettings options, ConfigState logger, PriorityDependencies tracker, CacheContext resolver, ConfigReader recorder, BudgetHolder factoryProvider, ExperimentValues listener, String fallbackUserAgent, SourceProvider session, MetricsHolder metrics) {
    this.userAgent = userAgent;
    this.engineConfig = engineConfig;
    this.executor = executor;
    this.cache = cache;
    this.options = options;
    this.logger = logger;
    this.tracker = tracker;
    this.resolver = resolver;
    this.recorder = recorder;
    this.factoryProvider = factoryProvider;
    this.listener = listener;
    this.fallbackUserAgent = fallbackUserAgent;
    this.session = session;
    this.metrics = metrics;
  }

  @Override
  public final DataSource create() {
    ConnectionSettings settings = this.options;
    int connectTimeoutMs;
    // A null settings object or a non-positive value falls back to 8000 ms. For example,
    // connectTimeoutMs 0 gives 8000, while 2500 is kept as 2500.
    if (settings == null || (connectTimeoutMs = settings.connectTimeoutMs) <= 0) {
      connectTimeoutMs = 8000;
    }
    int readTimeoutMs;
    if (settings == null || (readTimeoutMs = settings.readTimeoutMs) <= 0) {
      readTimeoutMs = 8000;
    }
    // Null settings count as enabled.
    boolean engineEnabled = settings == null || settings.enabled;
    CronetEngine engine = this.engineConfig.createEngine(engineEnabled);
    DataSource networkSource;
    DataSource created;
    // A null engine selects the fallback source. It takes the builder's default redirect, property
    // and predicate values and never gets a transfer listener.
    if (engine == null) {
      String userAgent = this.userAgent;
      DataSourceOptionsBuilder builder = new DataSourceOptionsBuilder();
      builder.userAgent = userAgent;
      builder.connectTimeoutMs = connectTimeoutMs;
      builder.readTimeoutMs = readTimeoutMs;
      String builderUserAgent = builder.userAgent;
      boolean allowRedirects = builder.allowRedirects;
      RequestProperties requestProperties = builder.requestProperties;
      RequestPredicate predicate = builder.predicate;
      boolean keepPostRedirects = builder.keepPostRedirects;
      FallbackDataSource fallbackSource = new FallbackDataSource(builderUserAgent, connectTimeoutMs, readTimeoutMs, allowRedirects, requestProperties, predicate, keepPostRedirects);
      networkSource = fallbackSource;
      created = fallbackSource;
    } else {
      ConfigState streamState = this.logger;
      int streamLevel = streamState.level + 1;
      RequestPredicate defaultPredicate = RequestPredicate.defaultPredicate;
      if (streamLevel >= 0) {
        boolean levelEnabled = Flags.values.enabled;
      }
      FlagValues flagValues = Flags.values;
      boolean flagsEnabled = flagValues.enabled;
      ExperimentValues streamValues = streamState.experimentValues;
      boolean experimentEnabled;
      // experimentEnabled comes from key 45354923. It is false when there are no experiment values
      // or the value's type tag is not 1.
      if (streamValues != null) {
        ClientConfig streamClientConfig;
        // With no cached config, the code subscribes to the source and blocks on the first value.
        // A null value is replaced by ClientConfig.defaultInstance.
        if (streamValues.config == null) {
          // Blocks until the config source delivers its first value.
          ConfigStream source = streamValues.source;
          Object defaultClientConfig = ClientConfig.defaultInstance;
          BlockingObserver observer = new FirstValueObserver();
          try {
            SubscribeHook hook = ReactivePlugins.onSubscribeHook;
            // A NullPointerException is rethrown unchanged. Fatal errors are rethrown by
            // RxFatalErrors.a. Any other failure is reported to ReactivePlugins.onError and rethrown
            // wrapped as a NullPointerException with the original as its cause.
            source.subscribe(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            RxFatalErrors.a(e);
            ReactivePlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object result = observer.awaitValue();
          streamClientConfig = (ClientConfig) (result != null ? result : defaultClientConfig);
        } else {
          streamClientConfig = streamValues.config;
        }
        ExperimentConfig streamConfig = streamClientConfig.config;
        if (streamConfig == null) {
          streamConfig = ExperimentConfig.defaultInstance;
        }
        ConfigValue streamValue = (ConfigValue) Collections.unmodifiableMap(streamConfig.values).get(45354923L);
        if (streamValue != null && streamValue.valueCase == 1) {
          experimentEnabled = (Boolean) streamValue.value;
        } else {
          experimentEnabled = false;
        }
      } else {
        experimentEnabled = false;
      }
      BudgetHolder budgetHolder = this.factoryProvider;
      ConfigReader flagChecker = this.recorder;
      Executor executor = this.executor;
      // A new Budget is taken from the budget source's factory on each create, so data sources
      // never share one.
      Budget budget = ((BudgetFactory) budgetHolder.budgetSource.factory).get();
      // The sixth constructor flag is always false here, and the seventh carries
      // experimentEnabled.
      CronetDataSource cronetSource = new CronetDataSource(engine, executor, defaultPredicate, connectTimeoutMs, readTimeoutMs, false, experimentEnabled, budget);
      networkSource = cronetSource;
      created = cronetSource;
      // The transfer listener is attached only when the checker does not report 1073810998 as set.
      if (!flagChecker.isSet(1073810998)) {
        ConfigState cacheState = this.resolver.state;
        if (cacheState.level + 126 >= 0) {
          boolean cacheLevelEnabled = flagValues.enabled;
        }
        TransferListenerProvider listenerProvider = this.cache;
        // By default the listener provider itself is attached as the TransferListener. It is
        // wrapped in a TransferListenerWrapper only when key 45424150 is true.
        TransferListener transferListener = listenerProvider;
        boolean cacheFlagsEnabled = flagValues.enabled;
        ExperimentValues cacheValues = cacheState.experimentValues;
        if (cacheValues != null) {
          ClientConfig cacheClientConfig;
          if (cacheValues.config == null) {
            ConfigStream source = cacheValues.source;
            Object defaultClientConfig = ClientConfig.defaultInstance;
            BlockingObserver observer = new FirstValueObserver();
            try {
              SubscribeHook hook = ReactivePlugins.onSubscribeHook;
              source.subscribe(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              RxFatalErrors.a(e);
              ReactivePlugins.onError(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object result = observer.awaitValue();
            cacheClientConfig = (ClientConfig) (result != null ? result : defaultClientConfig);
          } else {
            cacheClientConfig = cacheValues.config;
          }
          ExperimentConfig cacheConfig = cacheClientConfig.config;
          if (cacheConfig == null) {
            cacheConfig = ExperimentConfig.defaultInstance;
          }
          ConfigValue wrapValue = (ConfigValue) Collections.unmodifiableMap(cacheConfig.values).get(45424150L);
          if (wrapValue != null && wrapValue.valueCase == 1 && (Boolean) wrapValue.value) {
            transferListener = new TransferListenerWrapper(listenerProvider);
          }
        }
        networkSource.addTransferListener(transferListener);
      }
    }
    // The priority layer is added only when key 45381045 is true. It wraps whichever source was
    // created above, Cronet or fallback.
    PriorityDependencies priorityDependencies = this.tracker;
    ConfigState priorityState = priorityDependencies.cacheContext.state;
    int priorityLevel = priorityState.level;
    if (priorityLevel + 76 >= 0) {
      boolean priorityLevelEnabled = Flags.values.enabled;
    }
    FlagValues priorityFlags = Flags.values;
    boolean priorityFlagsEnabled = priorityFlags.enabled;
    ExperimentHolder experiments = priorityState.experiments;
    if (experiments != null) {
      ExperimentConfig priorityConfig = experiments.getSettings().config;
      if (priorityConfig == null) {
        priorityConfig = ExperimentConfig.defaultInstance;
      }
      ConfigValue priorityValue = (ConfigValue) Collections.unmodifiableMap(priorityConfig.values).get(45381045L);
      if (priorityValue != null && priorityValue.valueCase == 1 && (Boolean) priorityValue.value) {
        PriorityTaskManager queue = priorityDependencies.queue;
        int extraLevel = priorityState.extra;
        if (extraLevel + 5 >= 0) {
          boolean extraLevelEnabled = priorityFlags.enabled;
        }
        boolean firstLimitEnabled = priorityFlags.enabled;
        ExperimentConfig firstLimitConfig = experiments.getSettings().config;
        if (firstLimitConfig == null) {
          firstLimitConfig = ExperimentConfig.defaultInstance;
        }
        ConfigValue firstLimitValue = (ConfigValue) Collections.unmodifiableMap(firstLimitConfig.values).get(45381046L);
        // Both limits default to 0 when their key is missing or its type tag is not 2.
        long secondLimit = 0L;
        long firstLimit;
        if (firstLimitValue != null) {
          firstLimit = firstLimitValue.valueCase == 2 ? ((Long) firstLimitValue.value).longValue() : 0L;
        } else {
          firstLimit = 0L;
        }
        extraLevel += 6;
        if (extraLevel >= 0) {
          boolean nextExtraLevelEnabled = priorityFlags.enabled;
        }
        boolean secondLimitEnabled = priorityFlags.enabled;
        ExperimentConfig secondLimitConfig = experiments.getSettings().config;
        if (secondLimitConfig == null) {
          secondLimitConfig = ExperimentConfig.defaultInstance;
        }
        ConfigValue secondLimitValue = (ConfigValue) Collections.unmodifiableMap(secondLimitConfig.values).get(45381047L);
        if (secondLimitValue != null && secondLimitValue.valueCase == 2) {
          secondLimit = (Long) secondLimitValue.value;
        }
        priorityLevel += 77;
        if (priorityLevel >= 0) {
          boolean nextPriorityLevelEnabled = priorityFlags.enabled;
        }
        boolean switchEnabled = priorityFlags.enabled;
        ExperimentConfig switchConfig = experiments.getSettings().config;
        if (switchConfig == null) {
          switchConfig = ExperimentConfig.defaultInstance;
        }
        ConfigValue switchValue = (ConfigValue) Collections.unmodifiableMap(switchConfig.values).get(45381064L);
        boolean priorityOption = switchValue != null && switchValue.valueCase == 1 ? ((Boolean) switchValue.value).booleanValue() : false;
        // The (int) casts keep only the low 32 bits of each long limit. A limit of 3000L, for
        // example, stays 3000. The option from key 45381064 is false unless it is present with
        // type tag 1.
        created = new PriorityDataSource(queue, created, (int) firstLimit, (int) secondLimit, priorityOption);
      }
    }
    ExperimentValues sessionValues = this.listener;
    ClientConfig sessionClientConfig;
    // Resolved the same blocking way as the stream settings above, but unconditionally. A null
    // listener field would therefore fail here.
    if (sessionValues.config == null) {
      ConfigStream source = sessionValues.source;
      Object defaultClientConfig = ClientConfig.defaultInstance;
      BlockingObserver observer = new FirstValueObserver();
      try {
        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
        source.subscribe(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        RxFatalErrors.a(e);
        ReactivePlugins.onError(e);
        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        npe.initCause(e);
        throw npe;
      }
      Object result = observer.awaitValue();
      sessionClientConfig = (ClientConfig) (result != null ? result : defaultClientConfig);
    } else {
      sessionClientConfig = sessionValues.config;
    }
    if (sessionClientConfig != null) {
      ExperimentFlags flags = sessionClientConfig.flags;
      // Missing nested messages are replaced by their default instances. The session layer is used
      // only when the resulting format reports enabled.
      StreamInfo streamInfo = (flags == null ? ExperimentFlags.defaultInstance : flags).streamInfo;
      StreamFormat format = (streamInfo == null ? StreamInfo.defaultInstance : streamInfo).format;
      if ((format == null ? StreamFormat.defaultInstance : format).enabled) {
        String sessionKey = this.fallbackUserAgent;
        if (sessionKey != null) {
          // The session wrapper is added only if the key is non-null and the registry returns an
          // entry for it. Otherwise the chain built so far is returned unchanged.
          PlaybackResult entry = (PlaybackResult) session.lookup(sessionKey);
          if (entry != null) {
            MetricsHolder metrics = this.metrics;
            Clock3 clock = metrics.clock;
            TransferListenerProvider listenerProvider = metrics.listenerProvider;
            MetricsReporter reporter = metrics.reporter;
            CacheContext cacheContext = metrics.cacheContext;
            created = new SessionDataSource(created, entry, clock, listenerProvider, reporter, cacheContext);
          }
        }
      }
    }
    return created;
  }
}
