/*
 * Routes playback requests for a PlaybackStartDescriptor among several sources: an
 * OfflinePlayerLoader that runs load on its own executor and fills a settable future, a
 * RemoteRequester for remote requests and streams, the inner PlaybackRequesterImpl, and the
 * static PlaybackLoader.createPlaybackFuture factory. The route is chosen from the descriptor's
 * live flag, its type after PlaybackTypes.fromValue with 0 treated as 1, the FlagsReader mode
 * (mode 2 closes several routes), and boolean entries looked up by id in experiment config maps.
 * When two sources apply, combineLoads, withPrefetch and requestPlayback race a first future
 * against a second through OfflineFallbackFutures.fallbackWithTimeout, then map errors on the result.
 * Every dependency is obtained through a ProviderHolder, either from its provider on each use or
 * from a stored instance. Config is read from ExperimentValues.cachedConfig, or from the first
 * value of its source when nothing is cached.
 */
package unnamed;

import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.offline.player.OfflineOnlinePlaybackRequester$$ExternalSyntheticLambda4;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Collections;
import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

import javax.inject.Provider;

public final class PlaybackRouter implements PlaybackFetcher {
    /**
     * Built in the constructor from the module's providers; its playbackCore and serviceFetcher
     * are used directly, and its startPlaybackPair and startPlaybackStream serve the
     * shouldBypassPlayback route.
     */
    public final PlaybackRequesterImpl innerRouter;
    /**
     * Read through cachedConfig, or by subscribing to its source, for retry and prefetch timeouts;
     * it is also passed to every createPlaybackFuture call.
     */
    public final ExperimentValues configStore;
    /**
     * Supplies flagsA, flagsB and flagsC, whose config maps hold the id-keyed boolean gates read
     * in startPlaybackPair, startPlaybackStream and requestPlaybackWithOptions.
     */
    private final RequestComponent requestComponent;
    /**
     * The executor handed to fallbackWithTimeout, createPlaybackFuture and the transform in
     * createFallback; innerRouter receives the same instance.
     */
    private final ScheduledExecutorService scheduler;
    /**
     * Resolves to an OfflinePlayerLoader; every use runs loader.load on loader.executor and
     * returns the SettablePlayerResponseFuture that load fills.
     */
    public final Provider executorProvider;
    /**
     * Resolves to a RemoteRequester, used for request with true on live paths, request with
     * false in withPrefetch, and observe in startPlaybackStream.
     */
    public final Provider remoteRequesterProvider;
    /**
     * Resolves to the OfflineFallbackFutures whose fallbackWithTimeout does the racing of two futures.
     */
    private final Provider offlinePlayerProvider;
    /**
     * Resolves to the PlaybackEngine handed to each FallbackResultCallback that runs once a race completes.
     */
    private final Provider playbackEngineProvider;
    /**
     * Resolves to a FlagsReader; a mode of 2 turns off the loader-only route for type 4, the
     * prefetch check in maybePrefetch and the extra steps in withPrefetch.
     */
    private final Provider flagsProvider;
    /**
     * Resolves to a FallbackMarker, told markPlayerFallback by maybePrefetch and
     * markWatchNextFallback by withPrefetch.
     */
    private final Provider prefetchProvider;
    /**
     * Resolves to a PlaybackLoader on the stream paths of startPlaybackStream.
     */
    private final Provider listenerProvider;

    /**
     * Each module dependency is checked with getClass(), which throws NullPointerException on
     * null, so a missing dependency fails here rather than later inside innerRouter. The seven
     * Provider parameters are then wrapped in ProviderHolder instances that share one backend
     * flag.
     */
    public PlaybackRouter(
        PlaybackRequesterProvider module,
        Provider executorProvider,
        ExperimentValues configStore,
        Provider offlinePlayerProvider,
        Provider playbackEngineProvider,
        Provider flagsProvider,
        Provider prefetchProvider,
        Provider remoteRequesterProvider,
        ScheduledExecutorService scheduler,
        Provider listenerProvider,
        RequestComponent requestComponent)
    {
        // Resolved first and its value discarded, so whatever its provider does on get happens
        // before the other module dependencies are obtained.
        module.hostProvider.get();
        OfflineRequester offlineRequester = (OfflineRequester) module.coreProvider.get();
        offlineRequester.getClass();
        // streamConfig and playbackCache are taken straight from OptionalProvider.instance rather
        // than through get, so an empty value is caught by the getClass() check below.
        StreamSource streamConfig = (StreamSource) ((OptionalProvider) module.fetcherProvider).instance;
        streamConfig.getClass();
        PlayerServiceFetcher serviceFetcher = (PlayerServiceFetcher) module.serviceProvider.get();
        serviceFetcher.getClass();
        PlaybackCache playbackCache = (PlaybackCache) ((OptionalProvider) module.parserProvider).instance;
        playbackCache.getClass();
        StreamRequestFactory streamRequester = (StreamRequestFactory) module.factoryProvider.get();
        streamRequester.getClass();
        EarlyFetchCache eventLogger = (EarlyFetchCache) module.cacheProvider.get();
        eventLogger.getClass();
        // The only module dependency passed to innerRouter without a null check.
        PlaybackLoader watchNextLoader = ((WatchNextLoaderProvider) module.builderProvider).get();
        RequestLogger playbackRecorder = (RequestLogger) module.flagsProvider.get();
        playbackRecorder.getClass();
        ExperimentValues experimentValues = (ExperimentValues) module.experimentProvider.get();
        experimentValues.getClass();
        StreamConfig moduleRequestComponent = (StreamConfig) module.configProvider.get();
        moduleRequestComponent.getClass();
        scheduler.getClass();
        // innerRouter gets the module's own ExperimentValues and RequestComponent, which need not
        // be the configStore and requestComponent passed to this constructor; both routers do
        // share the scheduler.
        innerRouter =
                new PlaybackRequesterImpl(
                        offlineRequester, streamConfig, serviceFetcher, playbackCache, streamRequester, eventLogger,
                        watchNextLoader, experimentValues, moduleRequestComponent, scheduler);
        configStore.getClass();
        this.configStore = configStore;
        this.requestComponent = requestComponent;
        scheduler.getClass();
        this.scheduler = scheduler;
        Backend backend = requestComponent.backend;
        int flags = BackendConstants.DEFAULT_FLAGS;
        // Read once here; all seven holders take the same value, so a later change of this backend
        // flag does not affect an existing router.
        boolean isSet = backend.getBoolean(1073828654);
        this.executorProvider = new ProviderHolder(executorProvider, isSet);
        this.remoteRequesterProvider = new ProviderHolder(remoteRequesterProvider, isSet);
        this.offlinePlayerProvider = new ProviderHolder(offlinePlayerProvider, isSet);
        this.playbackEngineProvider = new ProviderHolder(playbackEngineProvider, isSet);
        this.flagsProvider = new ProviderHolder(flagsProvider, isSet);
        this.prefetchProvider = new ProviderHolder(prefetchProvider, isSet);
        this.listenerProvider = new ProviderHolder(listenerProvider, isSet);
    }

    /**
     * Races the future from future1Supplier against the one from future2Supplier when the type is
     * 3 or maybePrefetch returns true; otherwise it returns future1Supplier's future and
     * future2Supplier is never called. Example: type 1 with FlagsReader mode 2 makes maybePrefetch
     * false, so the plain first future comes back with no timeout or error mapping.
     */
    private final ListenableFuture combineLoads(
        PlaybackStartDescriptor descriptor, String tag, Supplier future1Supplier, Supplier future2Supplier)
    {
        int t = PlaybackTypes.fromValue(descriptor.a.type);
        // t != 0 && t == 3 holds only for t == 3, and the short-circuit means maybePrefetch, which
        // calls markPlayerFallback when it returns true, runs only for other types.
        if (t != 0 && t == 3 || maybePrefetch()) {
            ProviderHolder fallbackHolder = (ProviderHolder) offlinePlayerProvider;
            OfflineFallbackFutures timeoutFallback = (OfflineFallbackFutures) (fallbackHolder.deferred ? fallbackHolder.provider.get() : fallbackHolder.instance);
            // The suppliers run lazily here, first before second, so their side effects happen
            // only on the racing path and in that order.
            ListenableFuture future1 = (ListenableFuture) future1Supplier.get();
            PhaseTag phaseTag1 = new PhaseTag(1);
            long timeout = Timeouts.DEFAULT;
            ThreadLocal contextSupplier = TraceContext.current;
            TraceState context1 = (TraceState) contextSupplier.get();
            Trace span1 = context1.trace;
            // A trace span that is null or ROOT is replaced with a new context, so each traced
            // wrapper always has a non-root element to attach its PhaseTag to.
            Trace element1 = span1 == null || span1 == Traces.EMPTY ? TraceRoots.currentOrRoot(context1) : span1;
            TracedFunction traced1 = new TracedFunction(element1, phaseTag1);
            DirectExecutor direct = DirectExecutor.INSTANCE;
            // FutureListener listens on future1 through DirectExecutor, so the traced mapping runs
            // on whichever thread completes future1; the race is then given this wrapper, not the
            // raw future.
            FutureListener timedFuture1 = new FutureListener(future1, traced1);
            future1.addListener(timedFuture1, direct);
            ListenableFuture future2 = (ListenableFuture) future2Supplier.get();
            PhaseTag phaseTag2 = new PhaseTag(2);
            TraceState context2 = (TraceState) contextSupplier.get();
            Trace span2 = context2.trace;
            Trace element2 = span2 == null || span2 == Traces.EMPTY ? TraceRoots.currentOrRoot(context2) : span2;
            TracedFunction traced2 = new TracedFunction(element2, phaseTag2);
            FutureListener timedFuture2 = new FutureListener(future2, traced2);
            future2.addListener(timedFuture2, direct);
            // The race delay comes from the descriptor's optional value when present; that value
            // must be an Integer, or the cast below throws ClassCastException.
            Optional fallbackOpt = descriptor.optionalValue();
            FallbackResolver fallbackResolver = new FallbackResolver(this);
            Object fallbackDelay;
            // true != isPresent() is the same as !isPresent(), so this branch computes the delay
            // from config.
            if (true != fallbackOpt.isPresent()) {
                ExperimentValues store = fallbackResolver.router.configStore;
                ClientConfig config;
                // Config read shared by every method here: cachedConfig wins; otherwise a
                // FirstValueObserver subscribes to the source and awaitValue gives the first
                // value, with ClientConfig.DEFAULT used when it is null. A
                // NullPointerException from subscribe is rethrown unchanged, while any other
                // Throwable is checked by throwIfFatal, reported to RxHooks.onError and rethrown
                // as a NullPointerException carrying it as the cause.
                if (store.cachedConfig == null) {
                    ProtoSource source = store.source;
                    Object defaultConfig = ClientConfig.DEFAULT;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = RxHooks.observableSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        FatalErrors.throwIfFatal(ex);
                        RxHooks.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object value = observer.awaitResult();
                    config = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    config = store.cachedConfig;
                }
                RetryConfig retryConfig = config.retryConfig;
                if (retryConfig == null) {
                    retryConfig = RetryConfig.DEFAULT;
                }
                // Presence bit 0x40000 selects retryConfig.timeoutMs, otherwise 1000; for example,
                // with the bit clear and no descriptor value, delayMs becomes 1000. The (int) cast
                // truncates a long timeoutMs before it is boxed as an Integer.
                fallbackDelay = (int) ((retryConfig.presenceBits & 0x40000) != 0 ? retryConfig.timeoutMs : 1000L);
            } else {
                fallbackDelay = fallbackOpt.get();
            }
            long delayMs = ((Integer) fallbackDelay).intValue();

            // Exception classes passed to fallbackWithTimeout with the two futures; the trailing
            // empty Class array is the varargs tail. withPrefetch passes a shorter list without
            // OfflineStateException and OfflineMediaException.
            ImmutableLinkedSet types =
                ImmutableLinkedSet.i(6, RequestException.class, NullPointerException.class, OfflineStateException.class,
                    OfflineMediaException.class, FallbackTimeoutException.class, SQLiteException.class, new Class[0]);
            ScheduledExecutorService executor = scheduler;
            ProviderHolder engineHolder = (ProviderHolder) playbackEngineProvider;
            PlaybackEngine playbackEngine = (PlaybackEngine) (engineHolder.deferred ? engineHolder.provider.get() : engineHolder.instance);
            Predicate prefetchListener2 = Predicates.notNull();
            ListenableFuture fallbackFuture = timeoutFallback.fallbackWithTimeout(
                timedFuture1,
                timedFuture2,
                delayMs,
                executor,
                types);
            // Runs through ListenerRunnable once fallbackFuture completes, with the tag, the
            // constant 2 and the traced second future; withPrefetch passes 3 and a null tag
            // instead.
            FallbackResultCallback prefetchTask = new FallbackResultCallback(prefetchListener2, playbackEngine, tag, 2, timedFuture2, direct);
            fallbackFuture.addListener(new ListenerRunnable(fallbackFuture, prefetchTask), direct);
            ResultValueFunction errorMapper = new ResultValueFunction();
            // Callers get fallbackFuture passed through ResultValueFunction, never fallbackFuture itself.
            FutureListener result = new FutureListener(fallbackFuture, errorMapper);
            fallbackFuture.addListener(result, direct);
            return result;
        }
        return (ListenableFuture) future1Supplier.get();
    }

    /**
     * For non-live descriptors, returns the given future unchanged when the FlagsReader mode is 2
     * or prefetch config is disabled; otherwise it marks a watch-next fallback. It then races the
     * given future against a remote request made with false, with a delay from PrefetchConfig.
     * Live descriptors skip the checks and always race.
     */
    private final ListenableFuture withPrefetch(
        PlaybackStartDescriptor descriptor, ListenableFuture future)
    {
        if (!descriptor.a.live) {
            ProviderHolder flagsHolder = (ProviderHolder) flagsProvider;
            if (((FlagsReader) (flagsHolder.deferred ? flagsHolder.provider.get() : flagsHolder.instance)).getMode() == 2) {
                return future;
            }

            // When nothing is cached, config is read here and again below, so the source is
            // subscribed to twice on this path.
            ExperimentValues store = configStore;
            ClientConfig config;
            if (store.cachedConfig == null) {
                ProtoSource source = store.source;
                Object defaultConfig = ClientConfig.DEFAULT;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = RxHooks.observableSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    RxHooks.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object value = observer.awaitResult();
                config = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                config = store.cachedConfig;
            }
            PrefetchConfig2 prefetchConfig = config.prefetchConfig;
            // A null prefetchConfig counts as PrefetchConfig2.DEFAULT, so the default's enabled
            // flag decides whether to return early.
            if (!(prefetchConfig == null ? PrefetchConfig2.DEFAULT : prefetchConfig).enabled) {
                return future;
            }
            // Marked before the remote request starts, and only for non-live descriptors that
            // passed both checks.
            ProviderHolder prefetchHolder = (ProviderHolder) prefetchProvider;
            ((FallbackMarker) (prefetchHolder.deferred ? prefetchHolder.provider.get() : prefetchHolder.instance)).markWatchNextFallback();
        }

        ProviderHolder requesterHolder = (ProviderHolder) remoteRequesterProvider;
        // The remote request is made with false here, while fetchPlayerResponse and the live route
        // of startPlaybackPair pass true.
        ListenableFuture prefetchFuture = ((RemoteRequester) (requesterHolder.deferred ? requesterHolder.provider.get() : requesterHolder.instance)).request(descriptor, false);
        ProviderHolder fallbackHolder = (ProviderHolder) offlinePlayerProvider;
        Object fallbackInstance = fallbackHolder.deferred ? fallbackHolder.provider.get() : fallbackHolder.instance;
        ExperimentValues store = configStore;
        OfflineFallbackFutures timeoutFallback = (OfflineFallbackFutures) fallbackInstance;
        ClientConfig config;
        if (store.cachedConfig == null) {
            ProtoSource source = store.source;
            Object defaultConfig = ClientConfig.DEFAULT;
            BlockingObserver observer = new FirstValueObserver();
            try {
                SubscribeHook hook = RxHooks.observableSubscribeHook;
                source.subscribe(observer);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                RxHooks.onError(ex);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(ex);
                throw npe;
            }
            Object value = observer.awaitResult();
            config = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
            config = store.cachedConfig;
        }
        PrefetchConfig2 prefetchConfig = config.prefetchConfig;
        if (prefetchConfig == null) {
            prefetchConfig = PrefetchConfig2.DEFAULT;
        }
        // Presence bit 0x2000000 selects prefetchConfig.delayMs, otherwise 1000; for example, with
        // the bit set and delayMs 250 the race gets 250 ms.
        long timeoutMillis = (prefetchConfig.presenceBits & 0x2000000) != 0 ? prefetchConfig.delayMs : 1000L;

        ImmutableLinkedSet types =
            ImmutableLinkedSet.i(4, RequestException.class, NullPointerException.class,
                FallbackTimeoutException.class, SQLiteException.class);
        ScheduledExecutorService executor = scheduler;
        ProviderHolder engineHolder = (ProviderHolder) playbackEngineProvider;
        PlaybackEngine playbackEngine = (PlaybackEngine) (engineHolder.deferred ? engineHolder.provider.get() : engineHolder.instance);
        Predicate prefetchTask2 = Predicates.notNull();
        // The caller's future goes in the first position and the remote request in the second, the
        // same order combineLoads uses for its two suppliers.
        ListenableFuture fallbackFuture = timeoutFallback.fallbackWithTimeout(
            future,
            prefetchFuture,
            timeoutMillis,
            executor,
            types);
        DirectExecutor direct = DirectExecutor.INSTANCE;
        FallbackResultCallback prefetchTask = new FallbackResultCallback(prefetchTask2, playbackEngine, null, 3, prefetchFuture, direct);
        fallbackFuture.addListener(new ListenerRunnable(fallbackFuture, prefetchTask), direct);
        ResultValueFunction errorMapper = new ResultValueFunction();
        FutureListener result = new FutureListener(fallbackFuture, errorMapper);
        fallbackFuture.addListener(result, direct);
        // The parameter is reassigned so the mapped race result is what comes back.
        future = result;
        return future;
    }

    /**
     * Returns true only for a non-live descriptor whose type is neither 5 nor 4 with a FlagsReader
     * mode other than 2. Examples: type 4 with mode 2 gives cond false and returns true; type 4
     * with mode 1 returns false; type 5 returns false; a live descriptor returns false. A true
     * result sends callers to innerRouter.
     */
    private final boolean shouldBypassPlayback(PlaybackStartDescriptor descriptor) {
        PlaybackDescriptorMessage msg = descriptor.a;
        int t = msg.type;
        int i = PlaybackTypes.fromValue(t);
        // Type 0 is treated as type 1, the same normalisation used in requestPlayback and
        // requestFromParams.
        if (i == 0) {
            i = 1;
        }

        boolean cond = false;
        if (!msg.live) {
            if (i == 5) {
                cond = true;
            } else if (i == 4) {
                // The FlagsReader is resolved only for type 4, so other types do not touch
                // flagsProvider here.
                ProviderHolder flagsHolder = (ProviderHolder) flagsProvider;
                FlagsReader reader = (FlagsReader) (flagsHolder.deferred ? flagsHolder.provider.get() : flagsHolder.instance);
                int flags = reader.getMode();
                if (flags == 2) {
                    cond = false;
                } else {
                    cond = true;
                }
            } else {
                cond = false;
            }
        } else {
            cond = true;
        }

        // This reads the live flag again; since live already forced cond to true, the result
        // equals !cond.
        boolean hasOpt = descriptor.a.live;
        return !cond && !hasOpt;
    }

    /**
     * Returns true only when the FlagsReader mode is not 2 and the retry config's prefetchEnabled
     * is set, calling markPlayerFallback each time it does. Both combineLoads and requestPlayback
     * call it, so each routed request can record the mark again.
     */
    private final boolean maybePrefetch() {
        ProviderHolder flagsHolder = (ProviderHolder) flagsProvider;
        FlagsReader reader = (FlagsReader) (flagsHolder.deferred ? flagsHolder.provider.get() : flagsHolder.instance);
        int flags = reader.getMode();

        if (flags != 2) {
            ExperimentValues store = configStore;
            ClientConfig config;
            if (store.cachedConfig == null) {
                ProtoSource source = store.source;
                Object defaultConfig = ClientConfig.DEFAULT;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = RxHooks.observableSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    RxHooks.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object value = observer.awaitResult();
                config = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                config = store.cachedConfig;
            }
            RetryConfig retry = config.retryConfig;
            // A null retryConfig counts as RetryConfig.DEFAULT, so the default's prefetchEnabled
            // decides.
            if (retry == null) {
                retry = RetryConfig.DEFAULT;
            }

            boolean prefetchEnabled = retry.prefetchEnabled;
            if (prefetchEnabled) {
                ProviderHolder prefetchHolder = (ProviderHolder) prefetchProvider;
                FallbackMarker controller = (FallbackMarker) (prefetchHolder.deferred ? prefetchHolder.provider.get() : prefetchHolder.instance);
                controller.markPlayerFallback();
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a player future and a second future along one of three routes: live descriptors,
     * descriptors accepted by shouldBypassPlayback, and all others through createPlaybackFuture
     * with fetchPlayerResponse as the fallback for the second future.
     */
    @Override
    public final Pair startPlaybackPair(PlaybackStartDescriptor descriptor, String tag, PlayerRequestConfig options, boolean usePrefetch)
    {
        boolean live = descriptor.a.live;
        Pair result;
        if (live && live) {
            FlagReader flagsHolder = requestComponent.flagsA;
            if (flagsHolder.index + 172 >= 0) {
                boolean enabled = FlagRegistry.state.enabled;
            }
            boolean enabled = FlagRegistry.state.enabled;
            // With no config snapshot the gate counts as closed and the live route falls through
            // to the loader and remote request below.
            ConfigSource snapshot = (ConfigSource) flagsHolder.configSource;
            if (snapshot != null) {
                ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
                if (expConfig == null) {
                    expConfig = ExperimentConfig.DEFAULT;
                }
                expConfig.getClass();
                // The gate opens only for a ConfigValue whose type is 1 and whose value is Boolean
                // true; an absent entry or another type leaves it closed.
                ConfigValue wrapper = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45674825L);
                if (wrapper != null && wrapper.valueCase == 1 && (Boolean) wrapper.value) {
                    // createPlaybackFuture returns a holder whose pair gives the player future
                    // first and a FlagStore second; the FlagStore's orElseGet is given a lambda
                    // that can build the second future from this router and the descriptor.
                    Pair innerPair = PlaybackLoader.createPlaybackFuture(
                        descriptor,
                        options,
                        configStore,
                        tag,
                        new PlayCallbackA(this),
                        new PlayCallbackB(this),
                        usePrefetch,
                        scheduler).pair;
                    ListenableFuture future1 = (ListenableFuture) innerPair.first;
                    ListenableFuture future2 = (ListenableFuture) ((FlagStore) innerPair.second)
                        .orElseGet(new OfflineOnlinePlaybackRequester$$ExternalSyntheticLambda4(this, descriptor));
                    return new Pair<>(future1, future2);
                }
            }

            // Gate closed: the player side comes from the loader and the second side from a remote
            // request with true; no race or timeout is involved.
            ProviderHolder loaderHolder = (ProviderHolder) executorProvider;
            OfflinePlayerLoader loader = (OfflinePlayerLoader) (loaderHolder.deferred ? loaderHolder.provider.get() : loaderHolder.instance);
            SettableFuture settableFuture = SettableFuture.create();
            SettablePlayerResponseFuture responseSink = new SettablePlayerResponseFuture(settableFuture);
            // execute returns at once; load fills responseSink later, so the pair may hold an
            // incomplete future.
            loader.executor.execute(() -> loader.loadPlayerResponse(descriptor, responseSink));

            ProviderHolder requesterHolder = (ProviderHolder) remoteRequesterProvider;
            ListenableFuture remoteFuture = ((RemoteRequester) (requesterHolder.deferred ? requesterHolder.provider.get() : requesterHolder.instance)).request(descriptor, true);
            result = new Pair<>(responseSink, remoteFuture);
        } else if (shouldBypassPlayback(descriptor)) {
            // The inner pair's second future is passed through withPrefetch, and that same
            // prefetchFuture is both the pair's second element and the input createFallback waits
            // on.
            Pair innerPair = innerRouter.startPlaybackPair(descriptor, tag, options, usePrefetch);
            ListenableFuture prefetchFuture = withPrefetch(descriptor, (ListenableFuture) innerPair.second);
            // combineLoads races the inner player result against createFallback only for type 3 or
            // when maybePrefetch is true; otherwise the first element is just the inner player
            // future.
            result = Pair.create(
                combineLoads(descriptor, tag, new RequestTask(innerPair), () -> createFallback(descriptor, prefetchFuture)),
                prefetchFuture);
        } else {
            // PlayCallbackC gets usePrefetch as well as createPlaybackFuture, and the second
            // future is built with fetchPlayerResponse when the FlagStore gives none.
            Pair innerPair = PlaybackLoader.createPlaybackFuture(
                descriptor,
                options,
                configStore,
                tag,
                new PlayCallbackC(this, usePrefetch),
                new PlayCallbackD(this),
                usePrefetch,
                scheduler).pair;
            result = Pair.create((ListenableFuture) innerPair.first,
                (ListenableFuture) ((FlagStore) innerPair.second).orElseGet(() -> fetchPlayerResponse(descriptor, options)));
        }
        return result;
    }

    /**
     * Builds a StreamSet with two entries, PlaybackBundle and WatchNextRequest, each an
     * observable stream. The routes mirror startPlaybackPair: live descriptors, descriptors
     * accepted by shouldBypassPlayback, and createPlaybackFuture for the rest.
     */
    @Override
    public final StreamSet startPlaybackStream(
        PlaybackStartDescriptor descriptor, String tag,
        PlayerRequestConfig options, boolean usePrefetch)
    {
        boolean live = descriptor.a.live;
        if (live && live) {
            RouterRequest request = new RouterRequest(this, descriptor);
            ProviderHolder requesterHolder = (ProviderHolder) remoteRequesterProvider;
            // Observed before the gate check, so on the live route the WatchNextRequest stream always
            // comes from this remote observable.
            ProtoSource remoteObs = ((RemoteRequester) (requesterHolder.deferred ? requesterHolder.provider.get() : requesterHolder.instance)).observe(descriptor);

            FlagReader flagsHolder = requestComponent.flagsA;
            if (flagsHolder.index + 172 >= 0) {
                boolean enabled = FlagRegistry.state.enabled;
            }
            boolean enabled = FlagRegistry.state.enabled;
            ConfigSource snapshot = (ConfigSource) flagsHolder.configSource;
            if (snapshot != null) {
                ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
                if (expConfig == null) {
                    expConfig = ExperimentConfig.DEFAULT;
                }
                expConfig.getClass();
                ConfigValue cv = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45674825L);
                if (cv != null && cv.valueCase == 1 && (Boolean) cv.value) {
                    ProtoSource mappedRemote;
                    // With an empty url the player stream is derived from the same remote
                    // observable: its first watch-next response that names a video, mapped through
                    // PlayerStreamFunction, falling back (CancelCallback) to the loader on an
                    // error; with a url it comes from the loader.
                    if (TextUtils.isEmpty(descriptor.a.url)) {
                        WatchNextReadyFilter handler = new WatchNextReadyFilter();
                        ObservableFilter filtered = new ObservableFilter(remoteObs, handler);
                        Function3 hook1 = RxHooks.observableAssemblyHook;
                        FirstElementSingle single = new FirstElementSingle(filtered, null);
                        Function3 hook2 = RxHooks.singleAssemblyHook;
                        PlayerStreamFunction resolver = new PlayerStreamFunction(this, descriptor);
                        FlatMappedObservable mapped = new FlatMappedObservable(single, resolver);
                        Function3 hook3 = RxHooks.singleAssemblyHook;
                        ProtoSource wrapped = mapped;
                        Function3 hook4 = RxHooks.observableAssemblyHook;
                        CancelCallback cancelCb = new CancelCallback(request);
                        mappedRemote = new ErrorResumeObservable(wrapped, cancelCb);
                        Function3 hook5 = RxHooks.observableAssemblyHook;
                    } else {
                        PlaybackRouter router = request.router;
                        PlaybackStartDescriptor requestDescriptor = request.descriptor;
                        ProviderHolder loaderHolder = (ProviderHolder) router.executorProvider;
                        OfflinePlayerLoader loader = (OfflinePlayerLoader) (loaderHolder.deferred ? loaderHolder.provider.get() : loaderHolder.instance);
                        SettablePlayerResponseFuture responseSink = new SettablePlayerResponseFuture(SettableFuture.create());
                        // The loader starts as soon as this branch runs, before any subscriber
                        // attaches to the wrapped observable.
                        loader.executor.execute(() -> loader.loadPlayerResponse(requestDescriptor, responseSink));
                        FutureSingleSource futureWrapper = new FutureSingleSource(responseSink);
                        SingleFromSource futureObs = new SingleFromSource(futureWrapper);
                        Function3 hook1 = RxHooks.singleAssemblyHook;
                        SingleToObservable wrapped = new SingleToObservable(futureObs);
                        Function3 hook2 = RxHooks.observableAssemblyHook;
                        mappedRemote = wrapped;
                    }

                    ProviderHolder watchHolder = (ProviderHolder) listenerProvider;
                    PlaybackLoader watchLoader = (PlaybackLoader) (watchHolder.deferred ? watchHolder.provider.get() : watchHolder.instance);
                    StreamSetBuilder builder = new StreamSetBuilder();
                    Runnable action = RunnableDefaults.EMPTY_RUNNABLE;
                    builder.disposable = new RunnableDisposable(action);
                    // Keys and streams alternate in the array, so the count 2 covers
                    // PlaybackBundle with the player stream and WatchNextRequest with the remote
                    // observable.
                    builder.streams = CodecSetImpl.create(2, new Object[] {
                        PlaybackBundle.class,
                        mappedRemote,
                        WatchNextRequest.class,
                        remoteObs
                    }, null);
                    return builder.build();
                }
            }

            // Gate closed or no snapshot: same shape as the url branch above, with the loader for
            // the player stream and remoteObs for watch-next.
            ProviderHolder watchHolder = (ProviderHolder) listenerProvider;
            PlaybackLoader watchLoader = (PlaybackLoader) (watchHolder.deferred ? watchHolder.provider.get() : watchHolder.instance);
            PlaybackRouter router = request.router;
            PlaybackStartDescriptor requestDescriptor = request.descriptor;
            ProviderHolder loaderHolder = (ProviderHolder) router.executorProvider;
            OfflinePlayerLoader loader = (OfflinePlayerLoader) (loaderHolder.deferred ? loaderHolder.provider.get() : loaderHolder.instance);
            SettablePlayerResponseFuture responseSink = new SettablePlayerResponseFuture(SettableFuture.create());
            loader.executor.execute(() -> loader.loadPlayerResponse(requestDescriptor, responseSink));
            FutureSingleSource futureWrapper = new FutureSingleSource(responseSink);
            SingleFromSource futureObs = new SingleFromSource(futureWrapper);
            Function3 hook1 = RxHooks.singleAssemblyHook;
            SingleToObservable wrapped = new SingleToObservable(futureObs);
            Function3 hook2 = RxHooks.observableAssemblyHook;
            StreamSetBuilder builder = new StreamSetBuilder();
            Runnable action = RunnableDefaults.EMPTY_RUNNABLE;
            builder.disposable = new RunnableDisposable(action);
            builder.streams = CodecSetImpl.create(2, new Object[] {
                PlaybackBundle.class,
                wrapped,
                WatchNextRequest.class,
                remoteObs
            }, null);
            return builder.build();
        }

        // Takes the inner router's two streams, turns each into a future, adds the prefetch race
        // and fallback logic, and rebuilds the StreamSet from those futures.
        if (shouldBypassPlayback(descriptor)) {
            StreamSet innerResult = innerRouter.startPlaybackStream(descriptor, tag, options, usePrefetch);

            // The inner player source is cast element by element to PlayerResponseModel and then
            // reduced to a single with a null default value.
            ProtoSource playerSource = innerResult.streamFor(PlaybackBundle.class);
            CastFunction playerCast = new CastFunction(PlayerResponseModel.class);
            ObservableFromTask playerObs = new ObservableFromTask(playerSource, playerCast);
            Function3 hook1 = RxHooks.observableAssemblyHook;
            FirstElementSingle playerSingle = new FirstElementSingle(playerObs, null);
            Function3 hook2 = RxHooks.singleAssemblyHook;
            ObserverFuture playerCollector = new ObserverFuture();
            FutureObserver playerObserver = new FutureObserver(playerCollector);
            SubscribeHook subscribeHook1 = RxHooks.singleSubscribeHook;
            try {
                // Subscribed at once rather than when a caller subscribes, so the inner streams
                // start during this call and playerCollector receives the outcome as a future. A
                // NullPointerException is rethrown as is; any other Throwable is checked by
                // throwIfFatal and then wrapped as a NullPointerException with it as the cause.
                playerSingle.source.subscribe(
                    new ElementObserver(playerObserver, playerSingle.defaultValue));
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable t) {
                FatalErrors.throwIfFatal(t);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(t);
                throw npe;
            }

            // Same conversion for the watch-next side, ending in watchNextCollector.
            ProtoSource watchNextSource = innerResult.streamFor(WatchNextRequest.class);
            CastFunction watchNextCast = new CastFunction(WatchNextResponseModel.class);
            ObservableFromTask watchNextObs = new ObservableFromTask(watchNextSource, watchNextCast);
            Function3 hook3 = RxHooks.observableAssemblyHook;
            FirstElementSingle watchNextSingle = new FirstElementSingle(watchNextObs, null);
            Function3 hook4 = RxHooks.singleAssemblyHook;
            ObserverFuture watchNextCollector = new ObserverFuture();
            FutureObserver watchNextObserver = new FutureObserver(watchNextCollector);
            SubscribeHook subscribeHook2 = RxHooks.singleSubscribeHook;
            try {
                watchNextSingle.source.subscribe(
                    new ElementObserver(watchNextObserver, watchNextSingle.defaultValue));
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable t) {
                FatalErrors.throwIfFatal(t);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(t);
                throw npe;
            }

            // The watch-next future goes through withPrefetch first; the processed result both
            // feeds createFallback for the player race and becomes the WatchNextRequest stream.
            ListenableFuture processedCollector = withPrefetch(descriptor, watchNextCollector);
            ListenableFuture combined = combineLoads(
                descriptor,
                tag,
                new ResponseSupplier(playerCollector),
                () -> createFallback(descriptor, processedCollector));

            // The builder starts from innerResult, and the entries collected in errHolder then
            // replace its codecs for both keys.
            StreamSetBuilder builder = new StreamSetBuilder(innerResult);
            ImmutableMapBuilder errHolder = new ImmutableMapBuilder(4);
            FutureSingleSource futureHook = new FutureSingleSource(combined);
            SingleFromSource futureObs2 = new SingleFromSource(futureHook);
            Function3 hook5 = RxHooks.singleAssemblyHook;
            SingleToObservable observable2 = new SingleToObservable(futureObs2);
            Function3 hook6 = RxHooks.observableAssemblyHook;
            errHolder.put(PlaybackBundle.class, observable2);
            FlagReader flagsHolder = requestComponent.flagsC;
            if (flagsHolder.index + 18 >= 0) {
                boolean enabled = FlagRegistry.state.enabled;
            }
            boolean enabled = FlagRegistry.state.enabled;

            boolean gateOpen = false;
            ExperimentValues reader = flagsHolder.experimentValues;
            // With no ExperimentValues on flagsC the gate stays closed; otherwise config is read
            // from cachedConfig or the source, and a null serverFlags counts as
            // ExperimentConfig.DEFAULT.
            if (reader != null) {
                ClientConfig config;
                if (reader.cachedConfig == null) {
                    ProtoSource source = reader.source;
                    Object defaultConfig = ClientConfig.DEFAULT;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = RxHooks.observableSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        FatalErrors.throwIfFatal(ex);
                        RxHooks.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object value = observer.awaitResult();
                    config = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    config = reader.cachedConfig;
                }
                ExperimentConfig serverFlags = config.serverFlags;
                if (serverFlags == null) {
                    serverFlags = ExperimentConfig.DEFAULT;
                }
                serverFlags.getClass();
                ConfigValue cv = (ConfigValue) Collections.unmodifiableMap(serverFlags.values).get(45398903L);
                // Open only for a type-1 ConfigValue holding Boolean true.
                gateOpen = cv != null && cv.valueCase == 1 && (Boolean) cv.value;
            }
            if (gateOpen) {
                // Prefetched watch-next first, then the inner source's response.
                FutureSingleSource futureB = new FutureSingleSource(processedCollector);
                SingleFromSource futureObsB = new SingleFromSource(futureB);
                Function3 hookB = RxHooks.singleAssemblyHook;
                SingleToObservable wrappedB = new SingleToObservable(futureObsB);
                Function3 conWB = RxHooks.observableAssemblyHook;

                // The second stream is the inner watch-next source cast again and passed through
                // ObservableTransform, so it subscribes separately from the collector above.
                ProtoSource srcB = innerResult.streamFor(WatchNextRequest.class);
                CastFunction castC = new CastFunction(WatchNextResponseModel.class);
                ObservableFromTask fromTaskC = new ObservableFromTask(srcB, castC);
                Function3 hookC = RxHooks.observableAssemblyHook;
                ObservableTransform transform = new ObservableTransform(fromTaskC);
                Function3 conC = RxHooks.observableAssemblyHook;

                Object[] arr = {wrappedB, transform};
                // Each array slot must be non-null; a null throws a NullPointerException whose
                // message is built from its index.
                for (int i = 0; i < 2; i++) {
                    if (arr[i] == null) {
                        throw new NullPointerException(StringHelpers.concat(i, "at index "));
                    }
                }

                ArrayWrapper aw = new ArrayWrapper(arr, 2);
                ObservableArray obsArray = new ObservableArray(aw);
                Function3 conArr = RxHooks.observableAssemblyHook;

                int prefetch = Source.BUFFER_SIZE;
                RxObjectHelper.a(prefetch, "prefetch is null");
                // Takes the two streams in array order with the identity mapper, after
                // Source.BUFFER_SIZE has been checked positive.
                Prefetch prefetchObs = new Prefetch(obsArray, Functions.IDENTITY, prefetch, 3);
                Function3 con4 = RxHooks.observableAssemblyHook;

                errHolder.put(WatchNextRequest.class, prefetchObs);
            } else {
                // Gate closed: WatchNextRequest carries only the processed watch-next future.
                FutureSingleSource futureC = new FutureSingleSource(processedCollector);
                SingleFromSource futureObsC = new SingleFromSource(futureC);
                Function3 hookD = RxHooks.singleAssemblyHook;
                SingleToObservable obsD = new SingleToObservable(futureObsC);
                Function3 conD = RxHooks.observableAssemblyHook;
                errHolder.put(WatchNextRequest.class, obsD);
            }

            // A recorded key conflict is thrown before building; create also receives errHolder,
            // so the check runs again after it.
            ErrorHolder conflict = errHolder.error;
            if (conflict != null) {
                throw conflict.getException();
            }
            CodecSetImpl codecSet = CodecSetImpl.create(errHolder.keys, errHolder.values, errHolder);
            ErrorHolder conflictAfter = errHolder.error;
            if (conflictAfter != null) {
                throw conflictAfter.getException();
            }

            builder.streams = codecSet;
            return builder.build();
        }

        // Default route: both futures come from createPlaybackFuture, with fetchPlayerResponse
        // building the second when the FlagStore gives none.
        Pair innerPair = PlaybackLoader.createPlaybackFuture(
            descriptor,
            options,
            configStore,
            tag,
            new PlayCallbackC(this, usePrefetch),
            new PlayCallbackD(this),
            usePrefetch,
            scheduler).pair;

        ListenableFuture future1 = (ListenableFuture) innerPair.first;
        ListenableFuture future2 = (ListenableFuture) ((FlagStore) innerPair.second).orElseGet(() -> fetchPlayerResponse(descriptor, options));

        ProviderHolder watchHolder = (ProviderHolder) listenerProvider;
        PlaybackLoader loader = (PlaybackLoader) (watchHolder.deferred ? watchHolder.provider.get() : watchHolder.instance);
        // Each future is adapted through FutureSingleSource, SingleFromSource and SingleToObservable,
        // the same chain used for the loader streams above.
        FutureSingleSource wrapper1 = new FutureSingleSource(future1);
        SingleFromSource futureObs1 = new SingleFromSource(wrapper1);
        Function3 hook1 = RxHooks.singleAssemblyHook;
        SingleToObservable stream1 = new SingleToObservable(futureObs1);
        Function3 hook2 = RxHooks.observableAssemblyHook;
        FutureSingleSource wrapper2 = new FutureSingleSource(future2);
        SingleFromSource futureObs2 = new SingleFromSource(wrapper2);
        Function3 hook3 = RxHooks.singleAssemblyHook;
        SingleToObservable stream2 = new SingleToObservable(futureObs2);
        Function3 hook4 = RxHooks.observableAssemblyHook;
        StreamSetBuilder builder = new StreamSetBuilder();
        Runnable action = RunnableDefaults.EMPTY_RUNNABLE;
        builder.disposable = new RunnableDisposable(action);
        builder.streams = CodecSetImpl.create(2, new Object[] {
            PlaybackBundle.class,
            stream1,
            WatchNextRequest.class,
            stream2
        }, null);
        return builder.build();
    }

    /**
     * Live descriptors and type 5 use the loader alone; type 4 with a FlagsReader mode other than
     * 2 does too. Type 3 always races, and other types, including type 4 with mode 2, race only
     * when maybePrefetch is true; otherwise they call the offline requester directly. Example:
     * type 2 with prefetch disabled returns offlineRequester.request unchanged.
     */
    @Override
    public final ListenableFuture requestPlayback(
        PlaybackStartDescriptor descriptor,
        String tag,
        int source,
        ResponseOverride bundle,
        PlayerRequestConfig options)
    {
        PlaybackDescriptorMessage msg = descriptor.a;
        int n = PlaybackTypes.fromValue(msg.type);
        if (n == 0) {
            n = 1;
        }

        ListenableFuture result;
        if (!msg.live && n != 5) {
            // The labelled block lets type 3 break straight to the race below without calling
            // maybePrefetch, so no player-fallback mark is recorded for it.
            fallback: {
                if (n == 4) {
                    ProviderHolder flagsHolder = (ProviderHolder) flagsProvider;
                    if (((FlagsReader) (flagsHolder.deferred ? flagsHolder.provider.get() : flagsHolder.instance)).getMode() != 2) {
                        ProviderHolder loaderHolder = (ProviderHolder) executorProvider;
                        OfflinePlayerLoader loader = (OfflinePlayerLoader) (loaderHolder.deferred ? loaderHolder.provider.get() : loaderHolder.instance);
                        SettablePlayerResponseFuture responseSink = new SettablePlayerResponseFuture(SettableFuture.create());
                        loader.executor.execute(() -> loader.loadPlayerResponse(descriptor, responseSink));
                        return responseSink;
                    }
                } else if (n == 3) {
                    break fallback;
                }
                if (!maybePrefetch()) {
                    // prepare is always called with the same descriptor and source before request.
                    OfflineRequester offlineRequester = innerRouter.playbackCore;
                    offlineRequester.prepare(descriptor, source);
                    return offlineRequester.request(descriptor, tag, source, bundle, null, true, options);
                }
            }

            // Race route: the loader starts before the offline request, and its future is tagged
            // with phase 2 while the offline result gets phase 1.
            ProviderHolder loaderHolder = (ProviderHolder) executorProvider;
            OfflinePlayerLoader loader = (OfflinePlayerLoader) (loaderHolder.deferred ? loaderHolder.provider.get() : loaderHolder.instance);
            SettablePlayerResponseFuture responseSink = new SettablePlayerResponseFuture(SettableFuture.create());
            PlayerResponseFuture sink = responseSink;
            loader.executor.execute(() -> loader.loadPlayerResponse(descriptor, sink));
            PhaseTag phaseTag2 = new PhaseTag(2);
            long timeout = Timeouts.DEFAULT;
            ThreadLocal contextSupplier = TraceContext.current;
            TraceState context1 = (TraceState) contextSupplier.get();
            Trace span1 = context1.trace;
            Trace element1 = span1 == null || span1 == Traces.EMPTY ? TraceRoots.currentOrRoot(context1) : span1;
            TracedFunction traced1 = new TracedFunction(element1, phaseTag2);
            DirectExecutor direct = DirectExecutor.INSTANCE;
            FutureListener timeoutFuture2 = new FutureListener(responseSink, traced1);
            // The traced wrapper is built over responseSink but listens on its inner future, so it
            // runs when load completes that future.
            responseSink.future.addListener(timeoutFuture2, direct);

            OfflineRequester offlineRequester = innerRouter.playbackCore;
            offlineRequester.prepare(descriptor, source);
            ListenableFuture offlineResult = offlineRequester.request(descriptor, tag, source, bundle, null, true, options);
            PhaseTag phaseTag1 = new PhaseTag(1);
            TraceState context2 = (TraceState) contextSupplier.get();
            Trace span2 = context2.trace;
            Trace element2 = span2 == null || span2 == Traces.EMPTY ? TraceRoots.currentOrRoot(context2) : span2;
            TracedFunction traced2 = new TracedFunction(element2, phaseTag1);
            FutureListener timeoutFuture1 = new FutureListener(offlineResult, traced2);
            offlineResult.addListener(timeoutFuture1, direct);

            ProviderHolder fallbackHolder = (ProviderHolder) offlinePlayerProvider;
            OfflineFallbackFutures timeoutFallback = (OfflineFallbackFutures) (fallbackHolder.deferred ? fallbackHolder.provider.get() : fallbackHolder.instance);
            // The delay uses the same rule as combineLoads: the descriptor's Integer value if
            // present, else retry timeoutMs when bit 0x40000 is set, else 1000.
            Optional fallbackOpt = descriptor.optionalValue();
            FallbackResolver fallbackResolver = new FallbackResolver(this);
            Object fallbackDelay;
            if (true != fallbackOpt.isPresent()) {
                ExperimentValues store = fallbackResolver.router.configStore;
                ClientConfig config;
                if (store.cachedConfig == null) {
                    ProtoSource configSource = store.source;
                    Object defaultConfig = ClientConfig.DEFAULT;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = RxHooks.observableSubscribeHook;
                        configSource.subscribe(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        FatalErrors.throwIfFatal(ex);
                        RxHooks.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object value = observer.awaitResult();
                    config = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    config = store.cachedConfig;
                }
                RetryConfig retry = config.retryConfig;
                if (retry == null) {
                    retry = RetryConfig.DEFAULT;
                }
                fallbackDelay = (int) ((retry.presenceBits & 0x40000) != 0 ? retry.timeoutMs : 1000L);
            } else {
                fallbackDelay = fallbackOpt.get();
            }
            long timeoutMillis = ((Integer) fallbackDelay).intValue();

            ImmutableLinkedSet types =
                ImmutableLinkedSet.i(6, RequestException.class, NullPointerException.class, OfflineStateException.class,
                    OfflineMediaException.class, FallbackTimeoutException.class, SQLiteException.class, new Class[0]);
            ScheduledExecutorService executor = scheduler;
            ProviderHolder engineHolder = (ProviderHolder) playbackEngineProvider;
            PlaybackEngine playbackEngine = (PlaybackEngine) (engineHolder.deferred ? engineHolder.provider.get() : engineHolder.instance);
            Predicate prefetchListener2 = Predicates.notNull();
            // The offline result goes in the first position and the loader in the second, the
            // reverse of the order in which they were started.
            ListenableFuture fallbackFuture = timeoutFallback.fallbackWithTimeout(
                timeoutFuture1,
                timeoutFuture2,
                timeoutMillis,
                executor,
                types);

            // As in combineLoads, the FallbackResultCallback gets the tag, the constant 2 and the traced
            // loader future, and runs after the race completes.
            FallbackResultCallback prefetchTask = new FallbackResultCallback(prefetchListener2, playbackEngine, tag, 2, timeoutFuture2, direct);
            fallbackFuture.addListener(
                new ListenerRunnable(fallbackFuture, prefetchTask),
                direct);

            ResultValueFunction errorMapper = new ResultValueFunction();
            FutureListener result2 = new FutureListener(fallbackFuture, errorMapper);
            result = result2;
            fallbackFuture.addListener(result2, direct);
        } else {
            // Live or type 5: only the loader's future is returned, with no tracing or error
            // mapping.
            ProviderHolder loaderHolder = (ProviderHolder) executorProvider;
            OfflinePlayerLoader loader = (OfflinePlayerLoader) (loaderHolder.deferred ? loaderHolder.provider.get() : loaderHolder.instance);
            SettablePlayerResponseFuture responseSink = new SettablePlayerResponseFuture(SettableFuture.create());
            PlayerResponseFuture sink = responseSink;
            loader.executor.execute(() -> loader.loadPlayerResponse(descriptor, sink));
            result = responseSink;
        }
        return result;
    }

    /**
     * Live descriptors get a remote request with true and no race. Others fetch through
     * innerRouter's serviceFetcher into a new ServiceFuture, using the options' request context or
     * null when options is null, and then go through withPrefetch.
     */
    @Override
    public final ListenableFuture fetchPlayerResponse(PlaybackStartDescriptor descriptor, PlayerRequestConfig options)
    {
        ListenableFuture result;
        if (descriptor.a.live) {
            ProviderHolder requesterHolder = (ProviderHolder) remoteRequesterProvider;
            result = ((RemoteRequester) (requesterHolder.deferred ? requesterHolder.provider.get() : requesterHolder.instance)).request(descriptor, true);
        } else {
            PlaybackRequesterImpl inner = innerRouter;
            TickLogger requestContext = options != null ? options.getTickLogger() : null;
            PlayerServiceFetcher service = inner.serviceFetcher;
            ServiceFuture future = ServiceFuture.create();
            // fetch is given the future to complete, so the ServiceFuture may still be pending
            // when withPrefetch wraps it.
            service.fetch(descriptor, future, requestContext);
            result = withPrefetch(descriptor, future);
        }
        return result;
    }

    /**
     * Live descriptors use the loader alone; others call playbackCore.requestWithConfig and,
     * behind a flagsB gate, may pass the result through combineLoads.
     */
    @Override
    public final ListenableFuture requestPlaybackWithOptions(
        PlaybackStartDescriptor descriptor,
        PlaybackOptions playerParams,
        TickLogger requestContext,
        PlayerRequestConfig options)
    {
        if (descriptor.a.live) {
            ProviderHolder loaderHolder = (ProviderHolder) executorProvider;
            OfflinePlayerLoader loader = (OfflinePlayerLoader) (loaderHolder.deferred ? loaderHolder.provider.get() : loaderHolder.instance);
            SettablePlayerResponseFuture responseSink = new SettablePlayerResponseFuture(SettableFuture.create());
            loader.executor.execute(() -> loader.loadPlayerResponse(descriptor, responseSink));
            return responseSink;
        }

        PlaybackRequesterImpl inner = innerRouter;
        PlaybackStartStateBuilder builder = new PlaybackStartStateBuilder();
        // The first startTimeMs and attempts are overwritten below, so the built config has
        // startTimeMs -1, attempts 1, priority 1 and rules with offset 0 and min and max counts of
        // 1.
        builder.position = 0L;
        builder.startMode = 1;
        PlayerRequestConfigBuilder rules = new PlayerRequestConfigBuilder();
        rules.priority = 0;
        rules.loopMode = 1;
        builder.descriptor = rules.build();
        builder.prefetchMode = 1;
        builder.position = -1L;
        builder.startMode = 1;
        PlaybackStartState requestConfig = builder.build();
        ListenableFuture result = inner.playbackCore.requestWithStartState(descriptor, playerParams, requestContext, options, requestConfig);

        FlagReader flagsHolder = requestComponent.flagsB;
        if (flagsHolder.index + 341 >= 0) {
            boolean enabled = FlagRegistry.state.enabled;
        }
        boolean enabled = FlagRegistry.state.enabled;
        ConfigSource snapshot = (ConfigSource) flagsHolder.configSource;
        // With no snapshot, or a gate entry that is not a type-1 Boolean true, the request result
        // is returned unchanged.
        if (snapshot != null) {
            ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.DEFAULT;
            }
            expConfig.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(45781066L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                // Even with the gate open, combineLoads races only for type 3 or when
                // maybePrefetch is true; otherwise it returns the ResponseSupplier's future.
                // Optional.ofNullable(tag).orElse(null) yields descriptor.tag as is.
                result = combineLoads(
                    descriptor,
                    (String) Optional.ofNullable(descriptor.tag).orElse(null),
                    new ResponseSupplier(result),
                    new PrefetchFallback(this, descriptor));
            }
        }
        return result;
    }

    /**
     * Returns only the first future of the createPlaybackFuture pair; isRetry goes both to
     * PlayCallbackC and into the usePrefetch position.
     */
    @Override
    public final ListenableFuture requestPlaybackFuture(
        String tag,
        PlaybackStartDescriptor descriptor,
        PlayerRequestConfig options,
        boolean isRetry)
    {
        PlayCallbackC cbA = new PlayCallbackC(this, isRetry);
        PlayCallbackD cbB = new PlayCallbackD(this);
        return (ListenableFuture) PlaybackLoader.createPlaybackFuture(
            descriptor,
            options,
            configStore,
            tag,
            cbA,
            cbB,
            isRetry,
            scheduler).pair.first;
    }

    /**
     * With an empty url, the result is a FutureListener that applies FallbackRunner, inside a
     * TracedAsyncFunction bound to the current or a new span, once the given future completes. With a
     * url, the given future is not waited on and the loader alone supplies the result.
     */
    public final ListenableFuture createFallback(PlaybackStartDescriptor descriptor, ListenableFuture future)
    {
        ListenableFuture result;
        if (TextUtils.isEmpty(descriptor.a.url)) {
            FallbackRunner runner = new FallbackRunner(this, descriptor);

            long timeoutMillis = Timeouts.DEFAULT;
            TraceState context = (TraceState) TraceContext.current.get();
            Trace span = context.trace;
            Trace element = span == null || span == Traces.EMPTY ? TraceRoots.currentOrRoot(context) : span;
            TracedAsyncFunction tracingFuture = new TracedAsyncFunction(element, runner);
            Executor executor = scheduler;

            FutureListener transform = new FutureListener(future, tracingFuture);
            Listenable transformTask = transform;
            result = transform;
            Executor finalExecutor;
            // DirectExecutor is used as is; any other executor is wrapped so each listener runs
            // through ExecutorUtils.executePropagating with the transform as its task.
            if (executor == DirectExecutor.INSTANCE) {
                finalExecutor = executor;
            } else {
                finalExecutor = runnable -> ExecutorUtils.executePropagating(executor, transformTask, runnable);
            }
            // The transform is registered as a listener on the input future, so it runs only after
            // that future completes.
            future.addListener(transform, finalExecutor);
        } else {
            ProviderHolder loaderHolder = (ProviderHolder) executorProvider;
            OfflinePlayerLoader loader = (OfflinePlayerLoader) (loaderHolder.deferred ? loaderHolder.provider.get() : loaderHolder.instance);
            SettablePlayerResponseFuture responseSink = new SettablePlayerResponseFuture(SettableFuture.create());
            result = responseSink;
            loader.executor.execute(() -> loader.loadPlayerResponse(descriptor, responseSink));
        }
        return result;
    }

    /**
     * Live descriptors, type 5, and type 4 with a FlagsReader mode other than 2 use the loader
     * alone; all others go through combineLoads with the video id as the tag. That means a race
     * only for type 3 or when maybePrefetch is true, and otherwise just PrefetchSupplier's future.
     */
    public final ListenableFuture requestFromParams(WatchParams params, boolean usePrefetch)
    {
        String videoId = params.getVideoId();
        PlaybackStartDescriptor descriptor = params.getDescriptor();
        PlaybackSettings session = params.getSession();

        PlaybackDescriptorMessage pdm = descriptor.a;
        int t = PlaybackTypes.fromValue(pdm.type);
        if (t == 0) {
            t = 1;
        }

        ListenableFuture result;
        if (!pdm.live && t != 5) {
            if (t == 4) {
                ProviderHolder flagsHolder = (ProviderHolder) flagsProvider;
                if (((FlagsReader) (flagsHolder.deferred ? flagsHolder.provider.get() : flagsHolder.instance)).getMode() != 2) {
                    ProviderHolder loaderHolder = (ProviderHolder) executorProvider;
                    OfflinePlayerLoader loader = (OfflinePlayerLoader) (loaderHolder.deferred ? loaderHolder.provider.get() : loaderHolder.instance);
                    SettablePlayerResponseFuture responseSink = new SettablePlayerResponseFuture(SettableFuture.create());
                    loader.executor.execute(() -> loader.loadPlayerResponse(descriptor, responseSink));
                    return responseSink;
                }
            }
            // PrefetchSupplier gets the session and usePrefetch, while PrefetchFallback gets only
            // the router and descriptor; combineLoads calls the fallback only on its racing route.
            result = combineLoads(
                descriptor,
                videoId,
                new PrefetchSupplier(this, descriptor, videoId, session, usePrefetch),
                new PrefetchFallback(this, descriptor));
        } else {
            ProviderHolder loaderHolder = (ProviderHolder) executorProvider;
            OfflinePlayerLoader loader = (OfflinePlayerLoader) (loaderHolder.deferred ? loaderHolder.provider.get() : loaderHolder.instance);
            SettablePlayerResponseFuture responseSink = new SettablePlayerResponseFuture(SettableFuture.create());
            result = responseSink;
            loader.executor.execute(() -> loader.loadPlayerResponse(descriptor, responseSink));
        }
        return result;
    }

}
