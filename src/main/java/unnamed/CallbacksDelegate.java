/*
 * Wraps a PlatformOnesieCallbacks and turns each platform callback into work on it: building
 * buffer managers and caches, parsing decrypted response bytes, registering selectors and video
 * data, and ending the request. Every method casts the delegate to OnesieCallbacksImpl and reads
 * its fields directly. Most methods null-check their key argument first, then run their main work
 * inside a try that hands any Throwable to reportThrowable, so a failure returns null or does
 * nothing rather than reaching the caller. Several paths read a boolean experiment flag from the
 * client config to choose between handling the call inline and dispatching it to an executor.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.BufferManager;
import com.google.android.libraries.youtube.media.interfaces.MediaCache;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseSelector;
import com.google.android.libraries.youtube.media.interfaces.OnesieVideoData;
import com.google.android.libraries.youtube.media.interfaces.PlatformOnesieCallbacks;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl$$ExternalSyntheticLambda3;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaParser$Factory$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Collections;
import java.util.Optional;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.Key;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.Executor;

/**
 * Callbacks delegate for serving Onesie calls.
 */
public final class CallbacksDelegate extends PlatformOnesieCallbacks {
    /**
     * Every method casts this to OnesieCallbacksImpl, so any other implementation fails that cast.
     */
    private final PlatformOnesieCallbacks delegate;
    /**
     * Public so OnesieFetchSession can add its two stream subscriptions to it. It is disposed at
     * the start of onOnesieRequestDone and by OnesieFetchSession.cancel.
     */
    public final DisposableGroup disposables;

    public CallbacksDelegate(PlatformOnesieCallbacks platformOnesieCallbacks) {
        this.delegate = platformOnesieCallbacks;
        this.disposables = new DisposableGroup(0);
    }

    /**
     * Builds a BufferManagerImpl for the key str from the delegate's request context, loggers,
     * caches and background executor. If anything throws while building, the Throwable is reported
     * and null is returned, so callers must handle a null manager.
     */
    @Override
    public final BufferManager createBufferManager(String str) {
        // This null check sits outside the try, so a null key throws NullPointerException to the
        // caller instead of being reported.
        str.getClass();
        BufferManagerImpl impl = null;
        PlatformOnesieCallbacks platformOnesieCallbacks = this.delegate;

        try {
            OnesieCallbacksImpl callbacksImpl = (OnesieCallbacksImpl) platformOnesieCallbacks;
            OnesieRequestContext requestContext = callbacksImpl.requestContext;
            EventLoggerHolder eventLoggerHolder = callbacksImpl.eventLoggerHolder;
            MediaParser$Factory$$ExternalSyntheticLambda0 parserFactory = new MediaParser$Factory$$ExternalSyntheticLambda0(0);
            // Exceptions raised inside the buffer manager are passed back to the delegate's
            // reportException.
            EventConsumer errorListener = exception -> callbacksImpl.reportException((Exception) exception);

            ErrorLogger errorLogger = callbacksImpl.errorLogger;
            CacheContext cacheContext = callbacksImpl.cacheContext;
            SegmentCache segmentCache = callbacksImpl.segmentCache;
            ScheduledExecutorService backgroundExecutor = callbacksImpl.backgroundExecutor;

            // The start offset is derived in three steps: take initialDuration if it is set, drop
            // it unless its key matches, then clamp it to zero or more milliseconds.
            Optional optional = Optional.ofNullable(requestContext.initialDuration);
            BufferManagerImpl$$ExternalSyntheticLambda3 keyMatcher = new BufferManagerImpl$$ExternalSyntheticLambda3(str, requestContext);

            // The duration only applies when it belongs to this request's key.
            if (true == optional.isPresent()) {
                Duration duration = (Duration) optional.get();
                String requestKey = keyMatcher.a;
                OnesieRequestContext matchedContext = keyMatcher.b;

                // The key read from keyMatcher must equal the context's requestKey; otherwise the
                // duration is discarded.
                if (true != requestKey.equals(matchedContext.requestKey)) {
                    optional = Optional.empty();
                }
            }

            if (true == optional.isPresent()) {
                // Negative durations clamp to zero: -1500 ms becomes 0, and 2.5 s becomes 2500.
                optional = Optional.ofNullable(Long.valueOf(Math.max(((Duration) optional.get()).toMillis(), 0L)));
            }

            // An absent or discarded duration gives 0L.
            Long l = (Long) optional.orElse(0L);
            long longValue = l.longValue();

            DrmSessionEventListener.EventDispatcher eventDispatcher = new DrmSessionEventListener.EventDispatcher();

            EventConsumer loggerListener = error -> eventLoggerHolder.report((ErrorConverter) error);

            // The computed milliseconds are the fifth argument, followed by 0L. The
            // EventDispatcher and the parser factory are created fresh on each call.
            impl = new BufferManagerImpl(null, eventDispatcher, loggerListener, parserFactory, longValue, 0L, errorListener, str, null, errorLogger, cacheContext, segmentCache, backgroundExecutor, null, null, false);
        } catch (Throwable t) {
            ((OnesieCallbacksImpl) platformOnesieCallbacks).reportThrowable(t);
        }

        return impl;
    }

    /**
     * Builds a BufferedRangeCache for str over a new SegmentStore and a SegmentStoreWriter on that
     * store. On any Throwable it reports the Throwable and returns null.
     */
    @Override
    public final MediaCache createCache(String str) {
        // As in createBufferManager, a null str escapes the try and is not reported.
        str.getClass();
        BufferedRangeCache bufferedRangeCache = null;
        PlatformOnesieCallbacks platformOnesieCallbacks = this.delegate;

        try {
            OnesieCallbacksImpl callbacksImpl = (OnesieCallbacksImpl) platformOnesieCallbacks;
            SabrCacheFactories cacheDependencies = callbacksImpl.cacheDependencies;

            // Flags are read from the delegate's own cacheContext, while the store below is built
            // with cacheDependencies.environment. These two CacheContext references are read from
            // different objects.
            ExperimentState experimentState = ((OnesieCallbacksImpl) platformOnesieCallbacks).cacheContext.experimentState;
            if (experimentState.version + 33 >= 0) {
                boolean enabled = FlagRegistry.instance.enabled;
            }
            boolean enabled = FlagRegistry.instance.enabled;

            ExperimentValues experimentValues = experimentState.values;
            EventLogger eventLogger;

            // Picks the EventLogger the cache reports to. When the flag with id 45701814 is true,
            // EventLogger.defaultLogger is used directly; otherwise the holder's logger is used.
            resolveLogger:
            {
                if (experimentValues != null) {
                    ClientConfig config;
                    // A cached config is used as it is. Otherwise the config stream is subscribed
                    // and its value is read with blockingGet, falling back to
                    // ClientConfig.defaultInstance when that value is null.
                    if (experimentValues.cachedConfig == null) {
                        ConfigStream configSource = experimentValues.configSource;
                        Object defaultConfig = ClientConfig.defaultInstance;
                        BlockingObserver observer = new BlockingValueObserver();
                        try {
                            // A NullPointerException from subscribe is rethrown unchanged. Any
                            // other Throwable first goes through ErrorReporter.throwIfFatal and
                            // RxHooks.onError, and is then rethrown as the cause of a
                            // NullPointerException, which the outer catch reports.
                            configSource.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable ex) {
                            ErrorReporter.throwIfFatal(ex);
                            RxHooks.onError(ex);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(ex);
                            throw npe;
                        }
                        Object value = observer.blockingGet();
                        config = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        config = experimentValues.cachedConfig;
                    }

                    FlagMap flagMap = config.flagMap;
                    if (flagMap == null) {
                        flagMap = FlagMap.defaultInstance;
                    }

                    // The flag counts only when the entry exists, its valueCase is 1 and its value
                    // is true. A missing entry or any other case falls through to the holder.
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45701814L);
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        eventLogger = EventLogger.defaultLogger;
                        break resolveLogger;
                    }
                }

                EventLoggerHolder eventLoggerHolder = ((OnesieCallbacksImpl) platformOnesieCallbacks).eventLoggerHolder;

                // The holder's logger is read under its lock and replaced by defaultLogger when it
                // is unset.
                synchronized (eventLoggerHolder.lock) {
                    eventLogger = eventLoggerHolder.eventLogger;

                    if (eventLogger == null) {
                        eventLogger = EventLogger.defaultLogger;
                    }
                }
            }

            Supplier supplier = cacheDependencies.storageSupplier;
            Key key = cacheDependencies.key;
            ScheduledExecutorService executor = cacheDependencies.executor;
            CacheContext cacheContext = cacheDependencies.environment;
            ErrorLogger errorLogger = cacheDependencies.errorLogger;
            SegmentCache segmentCache = cacheDependencies.segmentCache;
            WriteCallback writeCallback = cacheDependencies.writeCallback;
            CacheCipherConfig cacheConfig = cacheDependencies.cipherConfig;

            // The writer wraps this same store, adding the key and cipher config, so
            // BufferedRangeCache receives both the store and a writer over it.
            SegmentStore cacheStorage = new SegmentStore(supplier, cacheContext);
            SegmentStoreWriter cacheWriter = new SegmentStoreWriter(cacheStorage, cacheContext, key, cacheConfig);
            SabrCacheDefaults cacheDefaults = SabrCacheDefaults.INSTANCE;

            bufferedRangeCache = new BufferedRangeCache(cacheStorage, key, executor, cacheContext, errorLogger, segmentCache, null, str, eventLogger, writeCallback, cacheWriter, cacheDefaults);
        } catch (Throwable t) {
            ((OnesieCallbacksImpl) platformOnesieCallbacks).reportThrowable(t);
        }

        return bufferedRangeCache;
    }

    /**
     * Parses the decrypted player response on the calling thread, then delivers it. Delivery is
     * inline when the flag with id 45691318 is true; otherwise it runs as a task on
     * callbackExecutor, and a failure of that task is logged.
     */
    @Override
    public final void onDecryptedPlayerResponseBytes(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        PlatformOnesieCallbacks platformOnesieCallbacks = this.delegate;

        try {
            // Parsing happens before any dispatch, so a parse failure is reported and nothing is
            // delivered.
            DecryptedPayload playerResponse = ((OnesieCallbacksImpl) platformOnesieCallbacks).responseParser.parse(byteBuffer);

            ExperimentState experimentState = ((OnesieCallbacksImpl) platformOnesieCallbacks).cacheContext.experimentState;
            if (experimentState.version + 30 >= 0) {
                boolean enabled = FlagRegistry.instance.enabled;
            }
            boolean enabled = FlagRegistry.instance.enabled;

            ExperimentValues experimentValues = experimentState.values;
            if (experimentValues != null) {
                ClientConfig config;
                if (experimentValues.cachedConfig == null) {
                    ConfigStream configSource = experimentValues.configSource;
                    Object defaultConfig = ClientConfig.defaultInstance;
                    BlockingObserver observer = new BlockingValueObserver();
                    try {
                        configSource.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable ex) {
                        ErrorReporter.throwIfFatal(ex);
                        RxHooks.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object value = observer.blockingGet();
                    config = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    config = experimentValues.cachedConfig;
                }

                FlagMap flagMap = config.flagMap;
                if (flagMap == null) {
                    flagMap = FlagMap.defaultInstance;
                }

                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45691318L);
                // Inline delivery runs deliverPlayerResponse on this thread and returns before any
                // executor work is set up.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    ((OnesieCallbacksImpl) platformOnesieCallbacks).deliverPlayerResponse(playerResponse);
                    return;
                }
            }

            TaskExecutor callbackExecutor = ((OnesieCallbacksImpl) platformOnesieCallbacks).callbackExecutor;
            OnesieCallbacksImpl callbacksImpl = (OnesieCallbacksImpl) platformOnesieCallbacks;
            // The task captures the parsed payload; byteBuffer is not used after parsing.
            Runnable deliverTask = () -> callbacksImpl.deliverPlayerResponse(playerResponse);

            // The failure handler needs a logger, resolved from the holder under its lock with
            // defaultLogger as the fallback.
            EventLoggerHolder eventLoggerHolder = ((OnesieCallbacksImpl) platformOnesieCallbacks).eventLoggerHolder;
            EventLogger eventLogger;
            synchronized (eventLoggerHolder.lock) {
                eventLogger = eventLoggerHolder.eventLogger;
                if (eventLogger == null) {
                    eventLogger = EventLogger.defaultLogger;
                }
            }

            ErrorLogger errorLogger = ((OnesieCallbacksImpl) platformOnesieCallbacks).errorLogger;
            ListenableFuture submit = callbackExecutor.submit(TracedRunnables.wrap(deliverTask));
            LoggingFailureHandler failureCallback = new LoggingFailureHandler(eventLogger, "Failed to deliver player response.", errorLogger);
            Executor directExecutor = DirectExecutor.INSTANCE;
            DirectExecutor sameThreadExecutor = DirectExecutor.INSTANCE;

            ResultConsumer defaultHandler = BackgroundExecutors.ignoreSuccess;
            // Successful results go to BackgroundExecutors.ignoreSuccess. Failures go to the
            // LoggingFailureHandler, which carries the message and both loggers.
            CallbackWrapper safeCallback = new CallbackWrapper(defaultHandler, null, failureCallback);
            TraceState traceContext = (TraceState) Tracer.STATE.get();
            Trace traceSpan = traceContext.trace;

            // When no trace is active, or the active one is Traces.EMPTY, TraceRoots.currentOrRoot
            // supplies a trace for the callback.
            if (traceSpan == null || traceSpan == Traces.EMPTY) {
                traceSpan = TraceRoots.currentOrRoot(traceContext);
            }

            TracedCallback tracedCallback = new TracedCallback(traceSpan, safeCallback);
            ListenerRunnable callbackListener = new ListenerRunnable(submit, tracedCallback);

            // Adding the listener after submission still works if the task has already finished,
            // because a ListenableFuture runs listeners that are added to an already completed
            // future.
            submit.addListener(callbackListener, sameThreadExecutor);
        } catch (Throwable t) {
            ((OnesieCallbacksImpl) platformOnesieCallbacks).reportThrowable(t);
        }
    }

    /**
     * Parses the bytes and forwards the result to watchResponseRelay through onNext. When the
     * relay is null, the bytes are neither parsed nor forwarded.
     */
    @Override
    public final void onDecryptedStreamingWatchBytes(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        PlatformOnesieCallbacks platformOnesieCallbacks = this.delegate;

        try {
            DisposableRef watchResponseDropIn = ((OnesieCallbacksImpl) platformOnesieCallbacks).watchResponseRelay;

            if (watchResponseDropIn != null) {
                DecryptedPayload watchResponse = ((OnesieCallbacksImpl) platformOnesieCallbacks).responseParser.parse(byteBuffer);
                watchResponseDropIn.onNext(watchResponse);
            }
        } catch (Throwable t) {
            ((OnesieCallbacksImpl) platformOnesieCallbacks).reportThrowable(t);
        }
    }

    /**
     * Ends the request. It first disposes the session subscriptions. When handleDoneDirectly is
     * set, it then completes or fails the request on this thread; otherwise it hands a
     * RequestDoneTask carrying qoeError to callbackExecutor.
     */
    @Override
    public final void onOnesieRequestDone(QoeError qoeError) {
        // Disposing happens first and outside the try, so OnesieFetchSession's streams are stopped
        // even if the handling below throws.
        this.disposables.dispose();

        PlatformOnesieCallbacks platformOnesieCallbacks = this.delegate;

        try {
            if (((OnesieCallbacksImpl) platformOnesieCallbacks).handleDoneDirectly) {
                ExperimentState experimentState = ((OnesieCallbacksImpl) platformOnesieCallbacks).cacheContext.experimentState;
                if (experimentState.version + 29 >= 0) {
                    boolean enabled = FlagRegistry.instance.enabled;
                }
                boolean enabled = FlagRegistry.instance.enabled;

                ExperimentValues experimentValues = experimentState.values;
                if (experimentValues != null) {
                    ClientConfig config;
                    if (experimentValues.cachedConfig == null) {
                        ConfigStream configSource = experimentValues.configSource;
                        Object defaultConfig = ClientConfig.defaultInstance;
                        BlockingObserver observer = new BlockingValueObserver();
                        // This config read uses subscribeDirect without the NullPointerException
                        // wrapping used elsewhere; any Throwable from it goes to the outer catch.
                        configSource.subscribeDirect(observer);
                        Object value = observer.blockingGet();
                        config = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        config = experimentValues.cachedConfig;
                    }

                    FlagMap flagMap = config.flagMap;
                    if (flagMap == null) {
                        flagMap = FlagMap.defaultInstance;
                    }

                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45688400L);
                    // When the flag with id 45688400 is true, the request is completed even if
                    // qoeError is non-null; failRequest is not reached on this branch.
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        // lockFree decides whether completeRequest runs while holding the
                        // delegate's monitor. The same choice is made again below.
                        if (((OnesieCallbacksImpl) platformOnesieCallbacks).lockFree) {
                            ((OnesieCallbacksImpl) platformOnesieCallbacks).completeRequest();
                            return;
                        } else {
                            synchronized (platformOnesieCallbacks) {
                                ((OnesieCallbacksImpl) platformOnesieCallbacks).completeRequest();
                                return;
                            }
                        }
                    }
                }

                // Without the flag, a null qoeError means success. A non-null qoeError goes to
                // failRequest, which is called without taking the monitor.
                if (qoeError == null) {
                    if (((OnesieCallbacksImpl) platformOnesieCallbacks).lockFree) {
                        ((OnesieCallbacksImpl) platformOnesieCallbacks).completeRequest();
                    } else {
                        synchronized (platformOnesieCallbacks) {
                            ((OnesieCallbacksImpl) platformOnesieCallbacks).completeRequest();
                        }
                    }
                } else {
                    ((OnesieCallbacksImpl) platformOnesieCallbacks).failRequest(qoeError);
                }
            } else {
                TaskExecutor callbackExecutor = ((OnesieCallbacksImpl) platformOnesieCallbacks).callbackExecutor;
                // The task receives the delegate and qoeError. Its result is handled like the
                // player-response task, with its own failure message.
                RequestDoneTask requestDoneTask = new RequestDoneTask((OnesieCallbacksImpl) platformOnesieCallbacks, qoeError);

                EventLoggerHolder eventLoggerHolder = ((OnesieCallbacksImpl) platformOnesieCallbacks).eventLoggerHolder;
                EventLogger eventLogger;
                synchronized (eventLoggerHolder.lock) {
                    eventLogger = eventLoggerHolder.eventLogger;
                    if (eventLogger == null) {
                        eventLogger = EventLogger.defaultLogger;
                    }
                }

                ErrorLogger errorLogger = ((OnesieCallbacksImpl) platformOnesieCallbacks).errorLogger;
                ListenableFuture submit = callbackExecutor.submit(TracedRunnables.wrap(requestDoneTask));
                LoggingFailureHandler failureCallback = new LoggingFailureHandler(eventLogger, "Failed to call onOnesieRequestDoneInternal.", errorLogger);
                Executor directExecutor = DirectExecutor.INSTANCE;
                DirectExecutor sameThreadExecutor = DirectExecutor.INSTANCE;

                ResultConsumer defaultHandler = BackgroundExecutors.ignoreSuccess;
                CallbackWrapper safeCallback = new CallbackWrapper(defaultHandler, null, failureCallback);
                TraceState traceContext = (TraceState) Tracer.STATE.get();
                Trace traceSpan = traceContext.trace;

                if (traceSpan == null || traceSpan == Traces.EMPTY) {
                    traceSpan = TraceRoots.currentOrRoot(traceContext);
                }

                TracedCallback tracedCallback = new TracedCallback(traceSpan, safeCallback);
                ListenerRunnable callbackListener = new ListenerRunnable(submit, tracedCallback);

                submit.addListener(callbackListener, sameThreadExecutor);
            }
        } catch (Throwable t) {
            ((OnesieCallbacksImpl) platformOnesieCallbacks).reportThrowable(t);
        }
    }

    /**
     * Registers onesieResponseSelector under str in the delegate's selector registry. The registry
     * is resized first when the config gives a positive selectorCacheSize.
     */
    @Override
    public final void setOnesieResponseSelector(String str, final OnesieResponseSelector onesieResponseSelector) {
        str.getClass();
        PlatformOnesieCallbacks platformOnesieCallbacks = this.delegate;

        try {
            SelectorRegistry selectorRegistry = ((OnesieCallbacksImpl) platformOnesieCallbacks).selectorRegistry;
            SelectorEntry selectorEntry = new SelectorEntry(new ResponseSelectorWrapper(onesieResponseSelector), (OnesieCallbacksImpl) platformOnesieCallbacks, str);

            // This config comes from the registry's settings rather than from cacheContext. The
            // cached-or-subscribed lookup is the same as in the other methods.
            ExperimentValues experimentValues = selectorRegistry.settings.experimentValues;
            ClientConfig config;
            if (experimentValues.cachedConfig == null) {
                ConfigStream configSource = experimentValues.configSource;
                Object defaultConfig = ClientConfig.defaultInstance;
                BlockingObserver observer = new BlockingValueObserver();
                try {
                    configSource.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable ex) {
                    ErrorReporter.throwIfFatal(ex);
                    RxHooks.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object value = observer.blockingGet();
                config = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                config = experimentValues.cachedConfig;
            }

            ExperimentFlags experimentFlags = config.experimentFlags;
            // Each missing level falls back to its defaultInstance, so selectorCacheSize is always
            // read from some object.
            StreamInfo streamInfo = (experimentFlags == null ? ExperimentFlags.defaultInstance : experimentFlags).streamInfo;
            StreamFormat streamFormat = (streamInfo == null ? StreamInfo.defaultInstance : streamInfo).format;

            int i2 = (streamFormat == null ? StreamFormat.defaultInstance : streamFormat).selectorCacheSize;

            // Only positive sizes resize. For example, 0 or a negative value leaves the registry
            // as it is, while 16 resizes it to 16 before the entry is put.
            if (i2 > 0) {
                selectorRegistry.selectors.resize(i2);
            }

            // The entry is built before the config is read, but it is stored only after any
            // resize.
            selectorRegistry.selectors.put(str, selectorEntry);
        } catch (Throwable t) {
            ((OnesieCallbacksImpl) platformOnesieCallbacks).reportThrowable(t);
        }
    }

    /**
     * Registers onesieVideoData, wrapped in a VideoDataWrapper, under str, in the same way
     * setOnesieResponseSelector registers a selector.
     */
    @Override
    public final void setOnesieVideoData(String str, final OnesieVideoData onesieVideoData) {
        str.getClass();

        PlatformOnesieCallbacks platformOnesieCallbacks = this.delegate;

        // A null onesieVideoData is reported through reportException as an IOException, and
        // nothing is stored.
        if (onesieVideoData == null) {
            IOException iOException = new IOException("OnesieVideoData is null.");
            ((OnesieCallbacksImpl) platformOnesieCallbacks).reportException(iOException);
            return;
        }

        try {
            SelectorRegistry selectorRegistry = ((OnesieCallbacksImpl) platformOnesieCallbacks).selectorRegistry;
            SelectorEntry selectorEntry = new SelectorEntry(new VideoDataWrapper(onesieVideoData), (OnesieCallbacksImpl) platformOnesieCallbacks, str);

            ExperimentValues experimentValues = selectorRegistry.settings.experimentValues;
            ClientConfig config;
            if (experimentValues.cachedConfig == null) {
                ConfigStream configSource = experimentValues.configSource;
                Object defaultConfig = ClientConfig.defaultInstance;
                BlockingObserver observer = new BlockingValueObserver();
                try {
                    configSource.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable ex) {
                    ErrorReporter.throwIfFatal(ex);
                    RxHooks.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object value = observer.blockingGet();
                config = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                config = experimentValues.cachedConfig;
            }

            ExperimentFlags experimentFlags = config.experimentFlags;
            StreamInfo streamInfo = (experimentFlags == null ? ExperimentFlags.defaultInstance : experimentFlags).streamInfo;
            StreamFormat streamFormat = (streamInfo == null ? StreamInfo.defaultInstance : streamInfo).format;

            // Uses the same positive-only resize rule and the same selectors registry as
            // setOnesieResponseSelector.
            int i2 = (streamFormat == null ? StreamFormat.defaultInstance : streamFormat).selectorCacheSize;

            if (i2 > 0) {
                selectorRegistry.selectors.resize(i2);
            }

            selectorRegistry.selectors.put(str, selectorEntry);
        } catch (Throwable t) {
            ((OnesieCallbacksImpl) platformOnesieCallbacks).reportThrowable(t);
        }
    }
}
