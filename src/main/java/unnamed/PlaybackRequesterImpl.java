/*
 * Implements PlaybackFetcher by combining several sources of player and watch-next responses: the
 * OfflineRequester response cache, an early-fetch cache keyed by video id, fresh stream loads, and
 * direct service fetches. startPlaybackStream is the main path. It turns futures into single-value
 * observables and bundles them into a StreamSet keyed by the PlaybackBundle (player request) and WatchNextRequest
 * classes, and experiment values pick between fallback and direct-fetch variants. The Pair and
 * future methods hand small function objects to PlaybackLoader.createPlaybackFuture. Those
 * objects, such as PlaybackRequestFunction, read this instance's public fields directly.
 */
package unnamed;

import android.text.TextUtils;
import android.util.LruCache;
import android.util.Pair;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.android.libraries.youtube.player.net.OnlinePlaybackRequester$$ExternalSyntheticLambda15;
import com.google.android.libraries.youtube.player.net.OnlinePlaybackRequester$$ExternalSyntheticLambda9;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * All fields are final and assigned once, so per-request state lives only in locals or in the
 * injected caches.
 */
public final class PlaybackRequesterImpl implements PlaybackFetcher {
    public final OfflineRequester playbackCore;
    public final StreamSource streamSource;
    public final PlayerServiceFetcher serviceFetcher;
    public final PlaybackCache responseParser;
    public final StreamRequestFactory descriptorFactory;

    /**
     * Provides the flag readers and executor for startPlaybackStream; createPlaybackFuture is
     * static and is called on the class, not through this field.
     */
    private final PlaybackLoader requestBuilder;
    public final ExperimentValues experimentFlags;
    public final StreamConfig streamConfig;
    public final Executor executor;
    /**
     * Read only by startPlaybackStream; an entry maps a video id to a Pair of a StreamSet and an
     * expiry time in the units of the cache's clock.
     */
    private final EarlyFetchCache earlyFetchCache;
    /** Asked for a session by lambdas 12 and 14, which no file creates; nothing sets it. */
    public PlayerSessionService playerService;

    public PlaybackRequesterImpl(OfflineRequester playbackCore, StreamSource streamSource, PlayerServiceFetcher serviceFetcher, PlaybackCache responseParser, StreamRequestFactory descriptorFactory, EarlyFetchCache earlyFetchCache, PlaybackLoader requestBuilder, ExperimentValues experimentFlags, StreamConfig streamConfig, Executor executor) {
        this.playbackCore = playbackCore;
        this.streamSource = streamSource;
        this.serviceFetcher = serviceFetcher;
        this.responseParser = responseParser;
        this.descriptorFactory = descriptorFactory;
        this.earlyFetchCache = earlyFetchCache;
        this.requestBuilder = requestBuilder;
        this.experimentFlags = experimentFlags;
        this.executor = executor;
        this.streamConfig = streamConfig;
    }

    @Override
    public final Pair startPlaybackPair(PlaybackStartDescriptor descriptor, String videoId, PlayerRequestConfig playerConfigModel, boolean isFromPlaylist) {
        PlayerOnlyFunction playerSupplier = new PlayerOnlyFunction(this, playerConfigModel);
        PlaybackRequestFunction watchNextFunction = new PlaybackRequestFunction(this);
        Executor executor = this.executor;
        Pair futures = PlaybackLoader.createPlaybackFuture(descriptor, playerConfigModel, this.experimentFlags, videoId, playerSupplier, watchNextFunction, isFromPlaylist, executor).pair;
        // If createPlaybackFuture already produced a watch-next future, it is unwrapped and used;
        // otherwise a separate service fetch below supplies the second future.
        if (((FlagStore) futures.second).isPresent()) {
            return Pair.create((ListenableFuture) futures.first, (ListenableFuture) ((FlagStore) futures.second).get());
        }
        // A null config still allows the fetch, just without latency ticks.
        TickLogger latencyLogger = null;
        if (playerConfigModel != null) {
            latencyLogger = playerConfigModel.getTickLogger();
        }
        PlayerServiceFetcher fetcher = this.serviceFetcher;
        ServiceFuture create = ServiceFuture.create();
        fetcher.fetch(descriptor, create, latencyLogger);
        return Pair.create((ListenableFuture) futures.first, create);
    }

    @Override
    public final StreamSet startPlaybackStream(PlaybackStartDescriptor descriptor, String videoId, PlayerRequestConfig playerConfigModel, boolean isFromPlaylist) {
        OfflineRequester playbackCore = this.playbackCore;
        LruCache lruCache = playbackCore.responseCache;
        // The cached shortcut needs both a response cache and a non-empty descriptor video id;
        // otherwise control goes straight to the early-fetch lookup.
        if (lruCache != null && !TextUtils.isEmpty(descriptor.a.videoId)) {
            ByteString bestVideoFormat = descriptor.a.contextBytes;
            int size = bestVideoFormat.size();
            if (size == 0) {
                byte[] emptyBytes = ByteArrays.EMPTY;
            } else {
                bestVideoFormat.copyTo(new byte[size], 0, 0, size);
            }
            // LruCache.get only reads, so a hit leaves the entry in place for later calls; the key
            // uses -1 and nulls in place of the per-request arguments.
            if (lruCache.get(playbackCore.keyFactory.createKey(descriptor, -1, null, playbackCore.clientState, null, null).getKey()) != null) {
                PlayerOnlyFunction cachedPlayerFunction = new PlayerOnlyFunction(this, playerConfigModel);
                // On a cache hit the player future comes from the cached supplier and the
                // watch-next future from PlaybackRequestFunction, which always fetches from the
                // service; when it is absent lambda9 fetches one with this descriptor and config.
                Pair cachedFutures = PlaybackLoader.createPlaybackFuture(descriptor, playerConfigModel, this.experimentFlags, videoId, cachedPlayerFunction, new PlaybackRequestFunction(this), isFromPlaylist, this.executor).pair;
                ListenableFuture cachedPlayerFuture = (ListenableFuture) cachedFutures.first;
                ListenableFuture cachedWatchNextFuture = (ListenableFuture) ((FlagStore) cachedFutures.second)
                        .orElseGet(new OnlinePlaybackRequester$$ExternalSyntheticLambda9(this, descriptor, playerConfigModel));
                FutureSingleSource cachedPlayerSource = new FutureSingleSource(cachedPlayerFuture);
                SingleFromSource cachedPlayerSingle = new SingleFromSource(cachedPlayerSource);
                Function3 cachedPlayerSingleHook = RxHooks.onSingleAssembly;
                SingleToObservable cachedPlayerStream = new SingleToObservable(cachedPlayerSingle);
                Function3 cachedPlayerStreamHook = RxHooks.onObservableAssembly;
                FutureSingleSource cachedWatchNextSource = new FutureSingleSource(cachedWatchNextFuture);
                SingleFromSource cachedWatchNextSingle = new SingleFromSource(cachedWatchNextSource);
                Function3 cachedWatchNextSingleHook = RxHooks.onSingleAssembly;
                SingleToObservable cachedWatchNextStream = new SingleToObservable(cachedWatchNextSingle);
                Function3 cachedWatchNextStreamHook = RxHooks.onObservableAssembly;
                StreamSetBuilder cachedBuilder = new StreamSetBuilder();
                // The cached set owns no connection, so disposing it runs an empty runnable.
                Runnable cachedRunnable = RunnableDefaults.EMPTY_RUNNABLE;
                cachedBuilder.disposable = new RunnableDisposable(cachedRunnable);
                cachedBuilder.streams = CodecSetImpl.create(2, new Object[]{PlaybackBundle.class, cachedPlayerStream, WatchNextRequest.class, cachedWatchNextStream}, null);
                return cachedBuilder.build();
            }
        }
        // The lambda captures this call's arguments and performs the fresh stream load; it runs
        // only on an early-fetch miss or when videoId is null.
        OnlinePlaybackRequester$$ExternalSyntheticLambda15 streamLoader = new OnlinePlaybackRequester$$ExternalSyntheticLambda15(this,
                descriptor, playerConfigModel, videoId);
        long timestamp = Tracing.sequence;
        TraceState traceState = (TraceState) TraceContext.current.get();
        Trace currentContext = traceState.trace;
        // A null or empty current trace context is replaced by one resolved from the trace state,
        // so the deferred load still carries a context.
        Trace contextElement = currentContext == null || currentContext == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState) : currentContext;
        Supplier supplier = new TracedSupplier(contextElement, streamLoader);
        PlaybackLoader requestBuilder = this.requestBuilder;
        EarlyFetchCache earlyFetchCache = this.earlyFetchCache;
        TickLogger latencyLogger = playerConfigModel.getTickLogger();
        Object cached;
        // An unexpired early-fetch entry for this key is used instead of a new request.
        cacheLookup: {
            // With no video id there is no cache key, so the fresh load always runs.
            if (videoId == null) {
                cached = supplier.get();
            } else {
                LruCache entries = earlyFetchCache.entries;
                synchronized (entries) {
                    // Removal happens before the expiry check, so a lookup consumes the entry
                    // either way: an expired or half-empty entry is discarded, not kept for a
                    // later caller.
                    Pair entry = (Pair) entries.remove(videoId);
                    // Hit only if now is strictly before the stored expiry: with an expiry of
                    // 1000, now = 999 hits, while now = 1000 misses and the entry is already gone.
                    if (entry != null && entry.first != null && earlyFetchCache.clock.now() < (Long) entry.second) {
                        AdEventDispatcher dispatcher = earlyFetchCache.eventDispatcher;
                        EarlyFetchCacheHitEvent event = new EarlyFetchCacheHitEvent();
                        Object eventLock = AdEventDispatcher.eventLock;
                        event.getClass().getSimpleName();
                        try {
                            dispatcher.prepare(event);
                            dispatcher.post(Tracing.wrap(new AdEventTask(dispatcher, eventLock, event)), false);
                        } catch (Throwable e) {
                            throw e;
                        }
                        // getVideoId may return null, in which case the hit is only reported
                        // through the dispatched event.
                        if (latencyLogger != null) {
                            latencyLogger.logEvent(StreamingEvent.PLAYER_EARLY_FETCH_CACHE_HIT);
                        }
                        cached = entry.first;
                        break cacheLookup;
                    }
                }
                // A miss runs the fresh load outside the synchronized block, so the cache lock is
                // not held during the request setup.
                cached = supplier.get();
            }
        }
        // Both the cache value and the supplier must produce a StreamSet; anything else fails here
        // with ClassCastException.
        StreamSet streamSet = (StreamSet) cached;
        ValueFunction watchNextFunction = new PlaybackRequesterHolder(this);
        PlaybackRequestFunction watchNextFetcher = new PlaybackRequestFunction(this);
        StreamRequesterFunction watchNextStreamFunction = new StreamRequesterFunction(this);
        ProtoSource playerSource = streamSet.streamFor(PlaybackBundle.class);
        CastFunction playerCast = new CastFunction(PlayerResponseModel.class);
        ObservableFromTask playerResponses = new ObservableFromTask(playerSource, playerCast);
        Function3 playerResponsesHook = RxHooks.onObservableAssembly;
        // The first PlayerResponseModel from the player stream, with no default value; it feeds
        // both the watch-next retry and the player future below.
        FirstElementSingle firstPlayerResponse = new FirstElementSingle(playerResponses, null);
        Function3 firstPlayerResponseHook = RxHooks.onSingleAssembly;
        Runnable emptyRunnable = RunnableDefaults.EMPTY_RUNNABLE;
        RunnableDisposable initialDisposable = new RunnableDisposable(emptyRunnable);
        // Starts as a no-op disposable and is replaced by the replay connection handle once
        // connect runs, so disposal always has something to dispose.
        AtomicReference connection = new AtomicReference<>(initialDisposable);
        ProtoSource watchNextSource = streamSet.streamFor(WatchNextRequest.class);
        CastFunction watchNextCast = new CastFunction(WatchNextResponseModel.class);
        ObservableFromTask watchNextResponses = new ObservableFromTask(watchNextSource, watchNextCast);
        Function3 watchNextResponsesHook = RxHooks.onObservableAssembly;
        TickLogger watchLogger = playerConfigModel.getTickLogger();
        TickLoggingRunnable watchTickLogger = new TickLoggingRunnable(watchLogger, "sw_wfb");
        AtomicReference connectionRef = connection;
        // When the watch-next stream errors, this function gets the first player response,
        // descriptor, config and loaders to build a replacement stream, and ticks "sw_wfb" on the
        // latency logger.
        WatchErrorHandler retryFunction = new WatchErrorHandler(requestBuilder, firstPlayerResponse, descriptor, playerConfigModel, watchNextStreamFunction, watchTickLogger, watchNextFetcher);
        ErrorResumeObservable resumedWatchNext = new ErrorResumeObservable(watchNextResponses, retryFunction);
        Function3 resumedWatchNextHook = RxHooks.onObservableAssembly;
        BufferFactory bufferFactory = ReplayObservable.DEFAULT_BUFFER_FACTORY;
        AtomicReference replayRef = new AtomicReference<>();
        ReplaySource replaySource = new ReplaySource(replayRef, bufferFactory);
        ReplayObservable replayedWatchNext = new ReplayObservable(replaySource, resumedWatchNext, replayRef, bufferFactory);
        ProtoSource watchNextStream = replayedWatchNext;
        Function3 replayHook = RxHooks.onConnectableAssembly;
        // Connects now instead of on first subscription, so watch-next starts loading immediately;
        // the connection handle goes into connectionRef for DisposeRunnable.
        replayedWatchNext.connect(connectionRef::set);
        Function3 connectHook = RxHooks.onConnectableAssembly;
        FlagReader primaryFlags = requestBuilder.requestFactory.primaryFlags;
        if (primaryFlags.index + 54 >= 0) {
            boolean primaryEnabled = FlagRegistry.state.enabled;
        }
        boolean primaryEnabled = FlagRegistry.state.enabled;
        ExperimentValues primaryValues = primaryFlags.experimentValues;
        ListenableFuture watchNextFuture;
        // Flag 45375607 fetches watch-next directly from the service instead of the replayed stream.
        watchNextSelection: {
            // Reading an experiment value: use the cached config if present; otherwise subscribe
            // to updates and block for the first result, using the default config if that result
            // is null.
            if (primaryValues != null) {
                ClientConfig config;
                if (primaryValues.current == null) {
                    RxObservable updates = primaryValues.updates;
                    Object defaultConfig = ClientConfig.defaultInstance;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        SubscribeHook subscribeHook = RxHooks.onObservableSubscribe;
                        updates.e(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorUtil.throwIfFatal(e);
                        RxHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    // This wait blocks the calling thread until the updates source yields a value
                    // or terminates.
                    Object result = resultHolder.awaitResult();
                    config = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config = primaryValues.current;
                }
                ExperimentConfig experimentConfig = config.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.defaultInstance;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45375607L);
                // Only a boolean-typed value (valueCase 1) that is true turns the branch on; a
                // missing, other-typed or false value takes the default path.
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    PlayerRequestArgs requestArgs = new PlayerRequestArgs(descriptor, playerConfigModel);
                    PlaybackRequesterImpl requester = watchNextFetcher.requester;
                    PlaybackStartDescriptor requestDescriptor = requestArgs.descriptor;
                    TickLogger requestLogger = requestArgs.session.getTickLogger();
                    ServiceFuture future = ServiceFuture.create();
                    watchNextFuture = future;
                    requester.serviceFetcher.fetch(requestDescriptor, future, requestLogger);
                    break watchNextSelection;
                }
            }
            // Default watch-next future: the first element of the replayed stream, delivered into
            // an ObserverFuture, so this subscription also shares the connection made above.
            FirstElementSingle firstWatchNext = new FirstElementSingle(watchNextStream, null);
            Function3 firstWatchNextHook = RxHooks.onSingleAssembly;
            ObserverFuture observerFuture = new ObserverFuture();
            watchNextFuture = observerFuture;
            FutureObserver futureObserver = new FutureObserver(observerFuture);
            SubscribeHook singleSubscribeHook = RxHooks.onSingleSubscribe;
            try {
                ObservableSink source = firstWatchNext.source;
                Object defaultValue = firstWatchNext.defaultValue;
                source.subscribe(new ElementObserver(futureObserver, defaultValue));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ErrorUtil.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        }
        // When the descriptor's video id is empty, the watch-next function given to the player
        // fallback is chained onto the already chosen watchNextFuture instead of the plain
        // fallback function.
        if (TextUtils.isEmpty(descriptor.a.videoId)) {
            watchNextFunction = new ChainedWatchFunction(requestBuilder, watchNextFuture, descriptor, playerConfigModel, videoId, watchNextFunction);
        }
        // Captures the original request arguments so the player fallback can issue a complete
        // request of its own.
        StreamRequestArgs fullWatchArgs = new StreamRequestArgs(descriptor, playerConfigModel, videoId, isFromPlaylist);
        TickLogger playerLogger = playerConfigModel.getTickLogger();
        TickLoggingRunnable playerTickLogger = new TickLoggingRunnable(playerLogger, "sw_pfb");
        Executor builderExecutor = requestBuilder.mainExecutor;
        FlagReader fallbackFlags = requestBuilder.requestFactory.primaryFlags;
        if (fallbackFlags.index + 160 >= 0) {
            boolean fallbackEnabled = FlagRegistry.state.enabled;
        }
        boolean fallbackEnabled = FlagRegistry.state.enabled;
        ExperimentValues fallbackValues = fallbackFlags.experimentValues;
        ListenableFuture playerFuture;
        // Flag 45531571 skips the fallback to a full watch request when the player response fails.
        playerSelection: {
            if (fallbackValues != null) {
                ClientConfig config;
                if (fallbackValues.current == null) {
                    RxObservable updates = fallbackValues.updates;
                    Object defaultConfig = ClientConfig.defaultInstance;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    updates.i(resultHolder);
                    Object result = resultHolder.awaitResult();
                    config = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config = fallbackValues.current;
                }
                ExperimentConfig experimentConfig = config.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.defaultInstance;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45531571L);
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    // With the flag on, playerFuture is just the first player response, so any
                    // failure reaches the caller unchanged.
                    ObserverFuture observerFuture = new ObserverFuture();
                    playerFuture = observerFuture;
                    FutureObserver futureObserver = new FutureObserver(observerFuture);
                    SubscribeHook singleSubscribeHook = RxHooks.onSingleSubscribe;
                    try {
                        Object defaultValue = firstPlayerResponse.defaultValue;
                        ElementObserver elementObserver = new ElementObserver(futureObserver, defaultValue);
                        firstPlayerResponse.source.subscribe(elementObserver);
                        break playerSelection;
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorUtil.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                }
            }
            // Default path: subscribe the first player response into an ObserverFuture, then wrap
            // it so any Throwable is routed to WatchErrorRecovery.
            ObserverFuture observerFuture = new ObserverFuture();
            FutureObserver futureObserver = new FutureObserver(observerFuture);
            SubscribeHook singleSubscribeHook = RxHooks.onSingleSubscribe;
            try {
                Object defaultValue = firstPlayerResponse.defaultValue;
                ElementObserver elementObserver = new ElementObserver(futureObserver, defaultValue);
                firstPlayerResponse.source.subscribe(elementObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ErrorUtil.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
            WatchErrorRecovery fallbackFunction = new WatchErrorRecovery(requestBuilder, playerTickLogger, watchNextFunction, fullWatchArgs);
            TraceState fallbackTraceState = (TraceState) TraceContext.current.get();
            Trace fallbackCurrentContext = fallbackTraceState.trace;
            Trace fallbackContext = fallbackCurrentContext == null || fallbackCurrentContext == Traces.EMPTY ? TraceRoots.currentOrRoot(fallbackTraceState) : fallbackCurrentContext;
            // The fallback runs under the trace context current at assembly time, resolved the
            // same way as the loader context above.
            TracedAsyncFunction tracedFallback = new TracedAsyncFunction(fallbackContext, fallbackFunction);
            // The fallback runs on builderExecutor, so a rejected execution fails the catching
            // future; DirectExecutor runs the fallback inline on the completing thread.
            playerFuture = Futures.catchingAsync(observerFuture, Throwable.class, tracedFallback, builderExecutor);
        }
        FutureSingleSource playerFutureSource = new FutureSingleSource(playerFuture);
        SingleFromSource playerSingle = new SingleFromSource(playerFutureSource);
        Function3 playerSingleHook = RxHooks.onSingleAssembly;
        SingleToObservable playerStream = new SingleToObservable(playerSingle);
        Function3 playerStreamHook = RxHooks.onObservableAssembly;
        FlagReader secondaryFlags = requestBuilder.requestFactory.secondaryFlags;
        if (secondaryFlags.index + 18 >= 0) {
            boolean secondaryEnabled = FlagRegistry.state.enabled;
        }
        boolean secondaryEnabled = FlagRegistry.state.enabled;
        ExperimentValues secondaryValues = secondaryFlags.experimentValues;
        // Flag 45398903 keeps the replayed watch-next stream instead of the selected future.
        watchNextStreamSelection: {
            // Defaults to replacing the replayed watch-next stream with a single-value stream from
            // watchNextFuture; with the flag on the replayed stream is kept.
            if (secondaryValues != null) {
                ClientConfig config;
                if (secondaryValues.current == null) {
                    RxObservable updates = secondaryValues.updates;
                    Object defaultConfig = ClientConfig.defaultInstance;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        SubscribeHook subscribeHook = RxHooks.onObservableSubscribe;
                        updates.e(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorUtil.throwIfFatal(e);
                        RxHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = resultHolder.awaitResult();
                    config = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config = secondaryValues.current;
                }
                ExperimentConfig experimentConfig = config.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.defaultInstance;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45398903L);
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    break watchNextStreamSelection;
                }
            }
            // After this, watch-next emits at most one value, taken from the service fetch or from
            // the first replayed element.
            FutureSingleSource watchNextFutureSource = new FutureSingleSource(watchNextFuture);
            SingleFromSource watchNextSingle = new SingleFromSource(watchNextFutureSource);
            Function3 watchNextSingleHook = RxHooks.onSingleAssembly;
            watchNextStream = new SingleToObservable(watchNextSingle);
            Function3 watchNextStreamHook = RxHooks.onObservableAssembly;
        }
        // Two entries, each a request class followed by its response stream; consumers look
        // streams up by these class keys.
        CodecSetImpl streams = CodecSetImpl.create(2, new Object[]{PlaybackBundle.class, playerStream, WatchNextRequest.class, watchNextStream}, null);
        StreamSetBuilder builder = new StreamSetBuilder();
        Runnable placeholderRunnable = RunnableDefaults.EMPTY_RUNNABLE;
        builder.disposable = new RunnableDisposable(placeholderRunnable);
        // Disposing the returned set runs DisposeRunnable with the source set and the replay
        // connection reference, which tears down what this call started.
        DisposeRunnable disposeRunnable = new DisposeRunnable(streamSet, connectionRef);
        builder.disposable = new ActionDisposable(disposeRunnable);
        builder.streams = streams;
        return builder.build();
    }

    @Override
    public final ListenableFuture requestPlayback(PlaybackStartDescriptor descriptor, String videoId, int streamType, ResponseOverride responseOverride, PlayerRequestConfig playerConfigModel) {
        OfflineRequester requester = this.playbackCore;
        requester.prepare(descriptor, streamType);
        return requester.request(descriptor, videoId, streamType, responseOverride, null, true, playerConfigModel);
    }

    @Override
    public final ListenableFuture fetchPlayerResponse(PlaybackStartDescriptor descriptor, PlayerRequestConfig playerConfigModel) {
        TickLogger latencyLogger = null;
        if (playerConfigModel != null) {
            latencyLogger = playerConfigModel.getTickLogger();
        }
        PlayerServiceFetcher serviceFetcher = this.serviceFetcher;
        ServiceFuture future = ServiceFuture.create();
        serviceFetcher.fetch(descriptor, future, latencyLogger);
        return future;
    }

    @Override
    public final ListenableFuture requestPlaybackWithOptions(PlaybackStartDescriptor descriptor, PlaybackOptions options, TickLogger credentials, PlayerRequestConfig playerConfigModel) {
        PlaybackStartStateBuilder builder = new PlaybackStartStateBuilder();
        builder.position = 0L;
        builder.startMode = 1;
        PlayerRequestConfigBuilder timeState = new PlayerRequestConfigBuilder();
        timeState.priority = 0;
        timeState.loopMode = 1;
        builder.descriptor = timeState.build();
        builder.prefetchMode = 1;
        // This assignment replaces the 0 set at the start, so the built state carries -1.
        builder.position = -1L;
        builder.startMode = 1;
        PlaybackStartState startState = builder.build();
        return this.playbackCore.requestWithStartState(descriptor, options, credentials, playerConfigModel, startState);
    }

    @Override
    public final ListenableFuture requestPlaybackFuture(String videoId, PlaybackStartDescriptor descriptor, PlayerRequestConfig playerConfigModel, boolean isFromPlaylist) {
        PlayerOnlyFunction playerFunction = new PlayerOnlyFunction(this, playerConfigModel);
        PlaybackRequestFunction watchNextFunction = new PlaybackRequestFunction(this);
        Executor executor = this.executor;
        Pair futures = PlaybackLoader.createPlaybackFuture(descriptor, playerConfigModel, this.experimentFlags, videoId, playerFunction, watchNextFunction, isFromPlaylist, executor).pair;
        return (ListenableFuture) futures.first;
    }

    /**
     * Builds a single-request stream set for watch-next and exposes its WatchNextResponseModel
     * stream; the set's disposable is tied to the returned observable.
     */
    final ProtoSource createWatchNextStream(PlaybackStartDescriptor descriptor, PlaybackSettings playerConfigModel) {
        // The request is built from a config whose extra field is cleared, so the watch-next
        // request never carries it.
        PlayerRequestConfigBuilder builder = PlayerRequestConfig.builderFrom(playerConfigModel);
        ((ConfigBuilderBase) builder).extra = null;
        playerConfigModel = builder.build();
        WatchNextRequest watchNextRequest = this.responseParser.createWatchNextRequest(descriptor, playerConfigModel);
        int streamMode = 1;
        Object[] objArr = new Object[1];
        int index = 0;
        objArr[0] = watchNextRequest;
        // Runs once for the single element: a null request from createWatchNextRequest fails here
        // with a NullPointerException naming index 0.
        for (; index <= 0; index++) {
            if (objArr[index] == null) {
                throw new NullPointerException(StringConcat.append(index, "at index "));
            }
        }
        ArrayWrapper requests = new ArrayWrapper(objArr, 1);
        // streamMode stays 1 unless experiment value 45720768 is a true boolean, which switches it
        // to 3; a null configSource keeps 1.
        FlagReader xplatFlags = this.streamConfig.xplatFlags;
        if (xplatFlags.index + 263 >= 0) {
            boolean xplatEnabled = FlagRegistry.state.enabled;
        }
        boolean xplatEnabled = FlagRegistry.state.enabled;
        ConfigSource configSource = (ConfigSource) xplatFlags.configSource;
        if (configSource != null) {
            ExperimentConfig experimentConfig = configSource.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45720768L);
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                streamMode = 3;
            }
        }
        // requestStreams must return a SharedStreamSet for the disposable cast below to succeed.
        StreamSet requestSharedStreams = this.descriptorFactory.requestStreams(requests, descriptor, playerConfigModel, null, false, streamMode);
        ProtoSource watchNextSource = requestSharedStreams.streamFor(watchNextRequest.getClass());
        CastFunction expectedResponse = new CastFunction(WatchNextResponseModel.class);
        ObservableFromTask observableFromTask = new ObservableFromTask(watchNextSource, expectedResponse);
        Function3 observableHook = RxHooks.onObservableAssembly;
        // The shared set's disposable is captured so the DisposeActionObservable action can
        // release the underlying request along with the returned stream.
        Disposable disposable = ((SharedStreamSet) requestSharedStreams).disposable;
        Action action = () -> disposable.dispose();
        DisposeActionObservable disposeObservable = new DisposeActionObservable(observableFromTask, action);
        Function3 disposeHook = RxHooks.onObservableAssembly;
        return disposeObservable;
    }

}
