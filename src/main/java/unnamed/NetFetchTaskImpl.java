/*
 * Runs one network fetch on a Cronet engine and reports its outcome to the given NetFetchCallbacks
 * at most once. The constructor first resolves the client config, taking the cached one or else
 * the first value from its flowable. It builds the engine from that config's Cronet engine
 * options, looks up an optional cache entry, and reads flag 45414836 to decide whether bandwidth
 * sampling hints are honoured. The atomic flags started, cancelled, finished, errorReported and
 * samplingStopped are shared by cancel, reportDone and other callers. The hint methods and cancel
 * log any throwable, then swallow or rethrow it depending on flag 45460166.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.BandwidthSamplingConfigOuterClass.BandwidthSamplingConfig;
import com.google.android.libraries.youtube.media.interfaces.NetFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.NetFetchTask;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import androidx.media3.datasource.DataSpec;

import org.chromium.net.CronetEngine;
import org.chromium.net.UrlRequest;

/** {@link NetFetchTask} using Cronet as the net stack. */
public final class NetFetchTaskImpl extends NetFetchTask {

    public final QoeReporter qoeReporter;
    public final BandwidthListener bandwidthListener;

    /**
     * Set from the factory's flags provider; it is not final, so unlike most fields it can be
     * reassigned after construction.
     */
    Provider providerHolder;
    ResponseHandler responseHandler;
    public long startTimeMs;
    /**
     * Null when either the keyed cache or the cache key given to the constructor is null;
     * otherwise it holds whatever the cache lookup returns for that key.
     */
    public final CacheEntry cacheEntry;
    /**
     * True only when flag 45414836 is present with value case 1 and a true value; both sampling
     * hint methods do nothing while this is false.
     */
    public final boolean samplingEnabled;

    /** What the request fetches; set when the fetch starts. */
    public DataSpec dataSpec;

    public boolean hasFetched;

    /** The Cronet callback of this task's request. */
    public final NetFetchUrlCallback callback;
    /** Whether the callback follows redirects; set from the request when the fetch starts. */
    public boolean followRedirects;
    /** Set at most once, when the fetch starts and the task has a cache entry. */
    public CacheRequest cacheRequest;
    /** Told by the callback when the fetch ends; filled before the request starts. */
    public final List<TaskListener> listeners = new CopyOnWriteArrayList<>();
    /** Gets the host of the media server the task fetches from, when flag 45646927 is on. */
    public final HostSink hostSink = new HostSink();
    public final CronetEngine cronetEngine;
    public final CacheContext networkRequest;
    public final NetworkConfig networkConfig;
    public final EventLogger requestConfig;

    private final ErrorLogger errorLogger;
    public final NetFetchCallbacks reportedCb;
    public final SamplingController samplingController;
    /**
     * Holds the FormatSelector constructor argument despite its name.
     */
    public final FormatSelector clock;
    final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final Clock3 timeSource;
    public final Budget settingsBuilder;
    public final Throttler throttler;
    /**
     * The inverse of the network config's flagDisabled; when it is false, reportDone skips the
     * final QoE report but still stops sampling.
     */
    public final boolean loggingEnabled;

    /**
     * Neither cancel nor reportDone does anything until started is true; once cancelled and
     * finished are set in the shown code, they are never cleared.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final AtomicBoolean finished = new AtomicBoolean(false);
    /**
     * When errorReported is set, reportDone also stops sampling, and samplingStopped ensures that
     * teardown runs at most once.
     */
    public final AtomicBoolean errorReported = new AtomicBoolean(false);
    public final AtomicBoolean samplingStopped = new AtomicBoolean(false);

    public long bytesFetched;
    /**
     * Volatile, so cancel sees the request most recently written by another thread.
     */
    public volatile UrlRequest urlRequest;
    /**
     * May be null; cancel notifies it only when it is set.
     */
    public NetListener netListener;

    public final PlaybackResultFactory responseFactory;

    public NetFetchTaskImpl(CronetEngineFactory engineFactory, CacheContext networkRequest, FormatSelector formatSelector,
                     SamplingController samplingController, QoeReporter qoeReporter, BandwidthListener bandwidthListener,
                     Provider providerHolder, ResponseHandler responseHandler, KeyedCache keyedCache, PlaybackResultFactory responseFactory,
                     Executor executor, ScheduledExecutorService scheduler, Clock3 timeSource, ErrorLogger errorLogger, Budget settingsBuilder, String cacheKey,
                     NetworkConfig networkConfig, EventLogger requestConfig, NetFetchCallbacks reportedCb) {
        // Stays false unless the lookup below finds flag 45414836 with a true boolean value.
        boolean samplingFlag = false;

        // Use the cached client config, or block for the first emitted one.
        ConfigStore configStore = networkRequest.configStore;
        ClientConfig clientConfig;
        if (configStore.cachedConfig == null) {
            RxObservable configFlowable = configStore.configStream;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
            try {
                RxBiFunction subscribeHook = RxStreamHooks.t;
                // A NullPointerException from subscribing propagates unchanged. Any other
                // throwable is passed to RxFatalErrors.a and RxStreamHooks.a and then rethrown as the cause of a new
                // NullPointerException, so this step only ever fails with an NPE.
                configFlowable.e(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                RxFatalErrors.a(e);
                RxStreamHooks.a(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            // A null result falls back to ClientConfig.DEFAULT_INSTANCE, so clientConfig is
            // non-null from here on.
            Object value = subscriber.e();
            clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
            clientConfig = configStore.cachedConfig;
        }
        // Missing streaming or Cronet sub-configs are replaced by their default instances, so the
        // engine factory is always given the engineOptions of some CronetConfig.
        StreamingConfig streamingConfig = clientConfig.streamingConfig;
        CronetConfig cronetConfig = (streamingConfig == null ? StreamingConfig.DEFAULT_INSTANCE : streamingConfig).cronetConfig;
        CronetEngine engine = engineFactory.create((cronetConfig == null ? CronetConfig.DEFAULT_INSTANCE : cronetConfig).engineOptions);
        // Calling getClass() on a null engine throws NullPointerException, so under strict checks
        // a factory that returns null fails here rather than later.
        if (DebugChecks.enabled) {
            engine.getClass();
        }
        this.cronetEngine = engine;
        this.requestConfig = requestConfig;

        this.networkRequest = networkRequest;
        this.errorLogger = errorLogger;

        this.reportedCb = reportedCb;
        this.samplingController = samplingController;
        this.qoeReporter = qoeReporter;
        this.clock = formatSelector;
        this.bandwidthListener = bandwidthListener;
        this.providerHolder = providerHolder;
        this.responseHandler = responseHandler;

        this.cacheEntry = keyedCache != null && cacheKey != null ? (CacheEntry) keyedCache.entries.get(cacheKey) : null;
        this.executor = executor;
        this.scheduler = scheduler;
        this.responseFactory = responseFactory;
        this.timeSource = timeSource;
        this.settingsBuilder = settingsBuilder;
        // The callback receives this before networkConfig, loggingEnabled, throttler and
        // samplingEnabled are assigned, so its own construction must not read those fields.
        this.callback = new NetFetchUrlCallback(this);
        this.networkConfig = networkConfig;
        // The cast accepts only FetchConfig; any other NetworkConfig throws
        // ClassCastException here.
        FetchConfig networkConfigImpl = (FetchConfig) networkConfig;
        this.loggingEnabled = !networkConfigImpl.flagDisabled;
        // The throttler shares the task's scheduler and takes its connect and read timeouts from
        // the network config.
        this.throttler = new Throttler(scheduler, networkConfigImpl.connectTimeoutMs, networkConfigImpl.readTimeoutMs);

        // Bandwidth sampling hints are honoured only when flag 45414836 is set.
        ExperimentStore experimentStore = networkRequest.experimentStore;
        if (experimentStore.revision + 113 >= 0) {
            boolean initialized = FlagDefaults.instance.enabled;
        }
        boolean initialized = FlagDefaults.instance.enabled;
        ConfigStore experimentConfigStore = experimentStore.configStore;
        // Without an experiment config store the flag is never read, and sampling stays disabled.
        if (experimentConfigStore != null) {
            ClientConfig experimentConfig;
            if (experimentConfigStore.cachedConfig == null) {
                RxObservable configFlowable = experimentConfigStore.configStream;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    configFlowable.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = subscriber.e();
                experimentConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                experimentConfig = experimentConfigStore.cachedConfig;
            }
            FlagOverrides flagOverrides = experimentConfig.flagOverrides;
            if (flagOverrides == null) {
                flagOverrides = FlagOverrides.DEFAULT_INSTANCE;
            }
            // Flags are keyed by numeric id; value case 1 is read as a Boolean, so a flag of any
            // other case leaves sampling disabled.
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagOverrides.flags).get(45414836L);
            if (flagValue != null && flagValue.valueCase == 1) {
                samplingFlag = (Boolean) flagValue.value;
            }
        }
        this.samplingEnabled = samplingFlag;
    }

    /**
     * Forwards the start hint to the sampling controller only when samplingEnabled; otherwise it
     * returns without any effect.
     */
    @Override
    public final void onStartBandwidthSamplingHint(BandwidthSamplingConfig bandwidthSamplingConfig) {
        try {
            if (samplingEnabled) {
                samplingController.start(bandwidthSamplingConfig);
            }
            return;
        } catch (Throwable e) {
            // The throwable is logged before the flag is checked. Because the config resolution
            // below can itself throw, a failure there surfaces as a NullPointerException instead
            // of the original error.
            ErrorLogger.log(errorLogger, e, "net fetch task onStartBandwidthSamplingHint");
            // The error is swallowed when flag 45460166 is set, rethrown otherwise.
            ExperimentStore experimentStore = this.networkRequest.experimentStore;
            if (experimentStore.revision + 148 >= 0) {
                boolean initialized = FlagDefaults.instance.enabled;
            }
            boolean initialized = FlagDefaults.instance.enabled;
            ConfigStore configStore = experimentStore.configStore;
            if (configStore != null) {
                ClientConfig clientConfig;
                if (configStore.cachedConfig == null) {
                    RxObservable configFlowable = configStore.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction subscribeHook = RxStreamHooks.t;
                        configFlowable.e(subscriber);
                    } catch (NullPointerException inner) {
                        throw inner;
                    } catch (Throwable inner) {
                        RxFatalErrors.a(inner);
                        RxStreamHooks.a(inner);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(inner);
                        throw npe;
                    }
                    Object value = subscriber.e();
                    clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    clientConfig = configStore.cachedConfig;
                }
                FlagOverrides flagOverrides = clientConfig.flagOverrides;
                if (flagOverrides == null) {
                    flagOverrides = FlagOverrides.DEFAULT_INSTANCE;
                }
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagOverrides.flags).get(45460166L);
                // Only an explicit true value swallows the error; a missing flag, another value
                // case or false all fall through to the rethrow.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    return;
                }
            }
            // Also reached when the experiment config store is null; the original throwable is
            // rethrown, not a wrapper.
            throw e;
        }
    }

    /**
     * Mirrors the start hint: it pauses sampling only when samplingEnabled, and on failure it logs
     * and then swallows or rethrows by flag 45460166.
     */
    @Override
    public final void onPauseBandwidthSamplingHint(BandwidthSamplingConfig bandwidthSamplingConfig) {
        try {
            if (samplingEnabled) {
                samplingController.pause(bandwidthSamplingConfig);
            }
            return;
        } catch (Throwable e) {
            ErrorLogger.log(errorLogger, e, "net fetch task onPauseBandwidthSamplingHint");
            // The error is swallowed when flag 45460166 is set, rethrown otherwise.
            ExperimentStore experimentStore = this.networkRequest.experimentStore;
            if (experimentStore.revision + 148 >= 0) {
                boolean initialized = FlagDefaults.instance.enabled;
            }
            boolean initialized = FlagDefaults.instance.enabled;
            ConfigStore configStore = experimentStore.configStore;
            if (configStore != null) {
                ClientConfig clientConfig;
                if (configStore.cachedConfig == null) {
                    RxObservable configFlowable = configStore.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction subscribeHook = RxStreamHooks.t;
                        configFlowable.e(subscriber);
                    } catch (NullPointerException inner) {
                        throw inner;
                    } catch (Throwable inner) {
                        RxFatalErrors.a(inner);
                        RxStreamHooks.a(inner);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(inner);
                        throw npe;
                    }
                    Object value = subscriber.e();
                    clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    clientConfig = configStore.cachedConfig;
                }
                FlagOverrides flagOverrides = clientConfig.flagOverrides;
                if (flagOverrides == null) {
                    flagOverrides = FlagOverrides.DEFAULT_INSTANCE;
                }
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagOverrides.flags).get(45460166L);
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    return;
                }
            }
            throw e;
        }
    }


    /**
     * Describes where the request went for QoE errors. A null host source gives an empty list.
     * Otherwise the list gets an shost entry when the URI has a non-null host, followed by a src
     * entry of platypus. For example, a source whose URI has no host yields only the src entry.
     */
    public static ArrayList buildErrorDetails(DataSpec hostSource) {

        ArrayList errorDetails = new ArrayList<>();
        if (hostSource != null) {
            String finalHost = hostSource.uri.getHost();
            if (finalHost != null) {
                errorDetails.add(new QoeErrorDetail("shost", finalHost));
            }
            errorDetails.add(new QoeErrorDetail("src", "platypus"));
        }
        return errorDetails;
    }

    /**
     * Delivers the final result to the callbacks at most once. A call passes only when async
     * equals the current cancelled value, so once cancel has run, only calls with async true can
     * report.
     */
    public final void reportDone(QoeError qoeError, boolean async) {

        // Nothing is reported before the task has started or after it has finished.
        if (started.get()) {
            AtomicBoolean finished = this.finished;
            if (!finished.get()) {
                AtomicBoolean cancelled = this.cancelled;
                if (cancelled.get() == async) {
                    // getAndSet makes the sampling teardown run at most once even when several
                    // callers race, and it always finishes before onDone is invoked.
                    if (errorReported.get() && !samplingStopped.getAndSet(true)) {
                        samplingController.stop();
                        if (this.loggingEnabled) {
                            qoeReporter.report(null, null, true);
                        }
                        bandwidthListener.onFetchFinished();
                    }

                    // Locking on the shared CallbackLock class serializes onDone across all tasks.
                    // The compareAndSet flips finished exactly once, so two racing reportDone
                    // calls cannot both fire onDone.
                    synchronized (CallbackLock.class) {
                        // Double check inside the lock to prevent a pending
                        // cancellation from getting through.
                        if (cancelled.get() == async && finished.compareAndSet(false, true)) {
                            reportedCb.onDone(qoeError, async);
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only on a started, unfinished task, and only the first time: getAndSet latches
     * cancelled, so repeat calls do nothing.
     */
    @Override
    public final void cancel() {
        try {
            if (this.started.get() && !finished.get() && !cancelled.getAndSet(true)) {
                // The Cronet request is cancelled directly when present; CancelTask is submitted
                // to the scheduler whether or not a request exists.
                if (urlRequest != null) {
                    urlRequest.cancel();
                }
                scheduler.submit(Tracing.wrap(new CancelTask(this)));
                NetListener netListener = this.netListener;
                if (netListener != null) {
                    // The listener receives the cancel time from timeSource.
                    netListener.onCancel(timeSource.now());
                }
            }
            return;
        } catch (Throwable e) {
            // Failures here get the same handling as in the hint methods: the throwable is logged,
            // then swallowed or rethrown by flag 45460166.
            ErrorLogger.log(errorLogger, e, "net fetch task cancelled");
            // The error is swallowed when flag 45460166 is set, rethrown otherwise.
            ExperimentStore experimentStore = this.networkRequest.experimentStore;
            if (experimentStore.revision + 148 >= 0) {
                boolean initialized = FlagDefaults.instance.enabled;
            }
            boolean initialized = FlagDefaults.instance.enabled;
            ConfigStore configStore = experimentStore.configStore;
            if (configStore != null) {
                ClientConfig clientConfig;
                if (configStore.cachedConfig == null) {
                    RxObservable configFlowable = configStore.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction subscribeHook = RxStreamHooks.t;
                        configFlowable.e(subscriber);
                    } catch (NullPointerException inner) {
                        throw inner;
                    } catch (Throwable inner) {
                        RxFatalErrors.a(inner);
                        RxStreamHooks.a(inner);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(inner);
                        throw npe;
                    }
                    Object value = subscriber.e();
                    clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    clientConfig = configStore.cachedConfig;
                }
                FlagOverrides flagOverrides = clientConfig.flagOverrides;
                if (flagOverrides == null) {
                    flagOverrides = FlagOverrides.DEFAULT_INSTANCE;
                }
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagOverrides.flags).get(45460166L);
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    return;
                }
            }
            throw e;
        }
    }
}
