/*
 * Turns a stream of connectivity statuses into a stream of network-quality signals and records the
 * latest one. Inside a deferred callable, statuses are deduplicated and mapped to a NetworkSignal
 * carrying an OFFLINE, FAST, SLOW or UNKNOWN bucket. The signals are then deduplicated again, and
 * each one becomes a DelayedSignal whose delay in seconds comes from a config value (default 5,
 * with one key for offline and another for all other buckets) before being flattened back into one
 * stream. That stream is published and shared, and the constructor subscribes to it at once so
 * that currentQualityBucket follows each delayed signal that reaches it.
 */
package com.google.android.libraries.youtube.net.signal;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Collections;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import unnamed.Function3;
import unnamed.CompletionAction;
import unnamed.ConfigSource;
import unnamed.ConfigValue;
import unnamed.ConnectionType;
import unnamed.ConnectivityStatus;
import unnamed.Consumer2;
import unnamed.ConsumerObserver;
import unnamed.DeferredSource;
import unnamed.DelayedSignal;
import unnamed.DistinctOperator;
import unnamed.ElementsClientConfig;
import unnamed.EnumNumbers;
import unnamed.EventStream;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlags;
import unnamed.FatalErrors;
import unnamed.FlatMapSource;
import unnamed.Function2;
import unnamed.Functions;
import unnamed.HookFunction;
import unnamed.HostContext;
import unnamed.LogHelper;
import unnamed.Logger;
import unnamed.MappedFlowable;
import unnamed.NetworkQualityBucket;
import unnamed.NetworkSignal;
import unnamed.NetworkSignalBuilder;
import unnamed.PublishedSource;
import unnamed.ReferencePublisher;
import unnamed.RxHooks;
import unnamed.SharedSource;
import unnamed.SubscribeHook;
import unnamed.SubscriptionHandle;

/**
 * Provides a stream of network signals derived from the device's connectivity status, delayed by
 * a number of seconds (5 by default, configurable by an experiment flag), and keeps track of the
 * latest network quality bucket.
 */
public class StableNetworkSignalProvider {
  private static final Logger logger =
      Logger.forName("com/google/android/libraries/youtube/net/signal/StableNetworkSignalProvider");

  /**
   * The stream handed to callers; the constructor's own observer is attached to this same shared
   * object, so outside subscribers attach to the same source as that observer.
   */
  private final EventStream stableNetworkSignalFlowable;

  // Written by the subscription below and read from any thread.
  private volatile NetworkQualityBucket currentQualityBucket =
      NetworkQualityBucket.NETWORK_QUALITY_BUCKET_UNKNOWN;
  /**
   * Holds the observer created in the constructor, which also serves as the subscription handle.
   */
  private final SubscriptionHandle disposable;

  /**
   * @param connectivityStatusFlowableProvider The provider to provide network connectivity status.
   */
  public StableNetworkSignalProvider(
    Provider<EventStream> connectivityStatusFlowableProvider,
    ElementsClientConfig elementsClientConfig,
    HostContext backgroundThreadScheduler) {
    // The connectivity provider's get() sits inside this lambda, so it runs only when
    // DeferredSource calls the callable rather than while the constructor is building the chain.
    Callable callable =
        () -> {
          EventStream connectivityStatusFlowable = connectivityStatusFlowableProvider.get();
          Function2 identity = Functions.IDENTITY;
          // Keyed on the status itself through the identity function, so a repeated equal status
          // does not produce another signal.
          DistinctOperator distinctStatuses = new DistinctOperator(connectivityStatusFlowable, identity);
          Function3 distinctHook = RxHooks.flowableAssemblyHook;

          // map from the connectivity status to the network signal type
          Function2 toNetworkSignal =
              status -> getNetworkSignalFromConnectivityStatus((ConnectivityStatus) status);
          MappedFlowable networkSignals = new MappedFlowable(distinctStatuses, toNetworkSignal);
          Function3 mapHook = RxHooks.flowableAssemblyHook;
          // A second pass is needed because different statuses can map to the same signal: a
          // connected status moving from ordinal 3 to ordinal 6 yields FAST both times, and
          // without this a second FAST signal would be delayed and emitted.
          DistinctOperator distinctSignals = new DistinctOperator(networkSignals, identity);
          Function3 distinctSignalsHook = RxHooks.flowableAssemblyHook;

          // each signal is mapped to a delay whose length depends on whether the device is offline
          Function2 toDelayedSignal =
              networkSignal -> {
                // forNumber returns null for numbers the enum does not know; those count as
                // UNRECOGNIZED, which never equals OFFLINE, so they take the non-offline delay.
                NetworkQualityBucket bucket =
                    NetworkQualityBucket.forNumber(((NetworkSignal) networkSignal).bucketNumber);
                NetworkQualityBucket signalBucket =
                    bucket == null ? NetworkQualityBucket.UNRECOGNIZED : bucket;
                NetworkQualityBucket offlineBucket =
                    NetworkQualityBucket.NETWORK_QUALITY_BUCKET_OFFLINE;
                // Used as is when there is no config response or the config holds no value under
                // the key being looked up.
                long delaySeconds = 5L;
                final DelayedSignal signal;
                // Offline signals read their delay from one config key and all other buckets from
                // a different key; apart from the key, the two branches build the delayed signal
                // the same way.
                if (signalBucket == offlineBucket) {
                  if (elementsClientConfig.flagOffset + 51 >= 0) {
                    boolean extendedNetworkMetrics = ExperimentFlags.instance.extendedNetworkMetrics;
                  }
                  boolean extendedNetworkMetrics = ExperimentFlags.instance.extendedNetworkMetrics;
                  ConfigSource configResponse = elementsClientConfig.configResponse;
                  if (configResponse != null) {
                    ExperimentConfig experimentConfig =
                        configResponse.getConfig().experimentConfig;
                    if (experimentConfig == null) {
                      experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    // A missing experimentConfig falls back to DEFAULT_INSTANCE first, so the
                    // lookup in its value map never runs on null.
                    ConfigValue configValue =
                        (ConfigValue)
                            Collections.unmodifiableMap(experimentConfig.values)
                                .get(45778122L);
                    if (configValue != null) {
                      // A present value counts only when valueCase is 2, read as a Long; any other
                      // case gives 0, meaning no delay rather than the 5-second default. For
                      // example valueCase 2 with value 30 gives a 30-second delay.
                      delaySeconds =
                          configValue.valueCase == 2 ? ((Long) configValue.value).longValue() : 0L;
                    }
                  }
                  TimeUnit unit = TimeUnit.SECONDS;
                  int streamBufferSize = EventStream.bufferSize;
                  Objects.requireNonNull(unit);
                  Objects.requireNonNull(backgroundThreadScheduler);
                  // Math.max clamps negative config values to zero, so a configured -3 emits the
                  // signal with no delay.
                  signal =
                      new DelayedSignal(
                          networkSignal,
                          Math.max(0L, delaySeconds),
                          unit,
                          backgroundThreadScheduler);
                  Function3 timerHook = RxHooks.flowableAssemblyHook;

                } else {
                  if (elementsClientConfig.flagOffset + 50 >= 0) {
                    boolean extendedNetworkMetrics = ExperimentFlags.instance.extendedNetworkMetrics;
                  }
                  boolean extendedNetworkMetrics = ExperimentFlags.instance.extendedNetworkMetrics;
                  ConfigSource configResponse = elementsClientConfig.configResponse;
                  if (configResponse != null) {
                    ExperimentConfig experimentConfig =
                        configResponse.getConfig().experimentConfig;
                    if (experimentConfig == null) {
                      experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    // Same lookup as the offline branch, but under the key used for every
                    // non-offline bucket.
                    ConfigValue configValue =
                        (ConfigValue)
                            Collections.unmodifiableMap(experimentConfig.values)
                                .get(45778121L);
                    if (configValue != null) {
                      if (configValue.valueCase == 2) {
                        delaySeconds = (Long) configValue.value;
                      } else {
                        delaySeconds = 0L;
                      }
                    }
                  }
                  TimeUnit unit = TimeUnit.SECONDS;
                  int streamBufferSize = EventStream.bufferSize;
                  Objects.requireNonNull(unit);
                  Objects.requireNonNull(backgroundThreadScheduler);
                  signal =
                      new DelayedSignal(
                          networkSignal,
                          Math.max(0L, delaySeconds),
                          unit,
                          backgroundThreadScheduler);
                  Function3 timerHook = RxHooks.flowableAssemblyHook;
                }
                return signal;
              };
          // Each distinct signal becomes its own DelayedSignal on the background scheduler, and
          // the flat-map merges their emissions into the single output stream.
          FlatMapSource delayedSignals = new FlatMapSource(distinctSignals, toDelayedSignal);
          Function3 flatMapHook = RxHooks.flowableAssemblyHook;
          return delayedSignals;
        };
    int bufferSize = EventStream.bufferSize;
    DeferredSource deferred = new DeferredSource(callable);
    Function3 deferHook = RxHooks.flowableAssemblyHook;
    int publishBufferSize = PublishedSource.bufferSize;
    AtomicReference reference = new AtomicReference<>();
    ReferencePublisher publisher = new ReferencePublisher(reference);
    // The publisher and the published source are given the same AtomicReference, so both work on
    // one shared state.
    PublishedSource published = new PublishedSource(publisher, deferred, reference);
    Function3 connectableHook = RxHooks.connectableAssemblyHook;
    // shared between all subscribers
    SharedSource shared = new SharedSource(published);
    Function3 shareHook = RxHooks.flowableAssemblyHook;
    stableNetworkSignalFlowable = shared;

    Consumer2 onSignal =
        networkSignal -> {
          NetworkQualityBucket bucket =
              NetworkQualityBucket.forNumber(((NetworkSignal) networkSignal).bucketNumber);
          // The volatile write lets getCurrentNetworkQualityBucket see the newest bucket from any
          // thread; an unknown number is stored as UNRECOGNIZED rather than null.
          currentQualityBucket = bucket == null ? NetworkQualityBucket.UNRECOGNIZED : bucket;
        };
    // Errors are only logged at severe level with their cause; the stored bucket keeps its last
    // value.
    Consumer2 onError =
        e ->
            LogHelper.logWithCause(
                PrimesLoggerHolder.singletonLogger.atSevere(),
                "Error in network signal flowable",
                "com/google/android/libraries/youtube/net/signal/StableNetworkSignalProvider",
                "<init>",
                'M',
                "StableNetworkSignalProvider.java",
                (Throwable) e);
    CompletionAction onComplete = Functions.EMPTY_ACTION;
    // The completion action is empty, so the end of the stream leaves currentQualityBucket as it
    // was.
    ConsumerObserver observer = new ConsumerObserver(onSignal, onError, onComplete);
    try {
      SubscribeHook subscribeHook = RxHooks.subscribeHook;
      // Subscribing inside the constructor means the bucket starts tracking signals without any
      // outside subscriber.
      stableNetworkSignalFlowable.subscribe(observer);
    } catch (NullPointerException error) {
      throw error;
    } catch (Throwable error) {
      FatalErrors.throwIfFatal(error);
      RxHooks.reportError(error);
      NullPointerException wrapped =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(error);
      throw wrapped;
    }
    disposable = observer;
  }

  /**
   * Returns NETWORK_QUALITY_BUCKET_UNKNOWN until the first delayed signal arrives, for example
   * during the first 5 seconds under the default delay.
   */
  public NetworkQualityBucket getCurrentNetworkQualityBucket() {
    return currentQualityBucket;
  }

  /**
   * Subscribers here receive the delayed, deduplicated signals, not raw connectivity statuses.
   */
  public EventStream getStableNetworkSignalFlowable() {
    return stableNetworkSignalFlowable;
  }

  /**
   * Connection state takes priority: any disconnected status becomes OFFLINE whatever its network
   * type, and only a connected status is classified by the ordinal of its ConnectionType.
   */
  private static NetworkSignal getNetworkSignalFromConnectivityStatus(
      ConnectivityStatus connectivityStatus) {
    ConnectionType connectionType =
        ConnectionType.forNumber(connectivityStatus.getNetworkTypeNumber());
    connectivityStatus.getStatusDetails();
    // numbers without a known connection type fall back to CONN_UNKNOWN
    if (connectionType == null) {
      connectionType = ConnectionType.CONN_UNKNOWN;
    }
    NetworkQualityBucket status;

    if (!connectivityStatus.isConnected()) {
      status = NetworkQualityBucket.NETWORK_QUALITY_BUCKET_OFFLINE;

    } else {
      // ordinals of the fast and slow connection types
      switch (connectionType.ordinal()) {
        case 3:
        case 6:
        case 9:
        case 11:
        case 12:
        case 13:
          status = NetworkQualityBucket.NETWORK_QUALITY_BUCKET_FAST;
          break;

        case 4:
        case 5:
          status = NetworkQualityBucket.NETWORK_QUALITY_BUCKET_SLOW;
          break;

        // Every other ordinal, for example 0 or 7, gives UNKNOWN, so a connected device on such a
        // type reports an unknown bucket rather than offline.
        default:
          status = NetworkQualityBucket.NETWORK_QUALITY_BUCKET_UNKNOWN;
          break;
      }
    }

    // Starts from a fresh builder for the default instance; ensureMutable is called before its
    // fields are written directly.
    NetworkSignalBuilder networkSignal =
        (NetworkSignalBuilder) NetworkSignal.DEFAULT_INSTANCE.newBuilderForType();
    networkSignal.ensureMutable();

    NetworkSignal instance = (NetworkSignal) networkSignal.instance();
    // UNRECOGNIZED is stored as EnumNumbers.unrecognizedNumber(), while each of the four buckets
    // chosen above stores its own number.
    instance.bucketNumber =
        status == NetworkQualityBucket.UNRECOGNIZED
            ? EnumNumbers.unrecognizedNumber()
            : status.number;
    // Sets bit 0 of bitField0 together with the bucket number.
    instance.bitField0 |= 1;

    return (NetworkSignal) networkSignal.build();
  }
}
