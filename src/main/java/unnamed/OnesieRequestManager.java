/*
 * Runs the onesie fetch for one player request. The constructor picks a RequestDispatcher from a
 * client-config flag, and fetch and release go through it. fetchOnesie and fetchOnesieStream each
 * prepare a tracker, register the video with the QoE client and open a OnesieSession from the
 * store, selector holder and clock, then build a stream with onesieFactory. Session failures are
 * logged through a OnesieErrorLogger and become an empty stream, a failed stream or a rethrow.
 * subscribe connects a source to a Callback. handleError chooses between logging a fallback and
 * dispatching the error, or dispatching a cancellation.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

/**
 * Serves a single PlayerRequest (playerConfig). The injected collaborators are final and never
 * reassigned; subscription, pendingCall and released are the mutable state.
 */
public final class OnesieRequestManager implements RequestHandler {
    public final SessionContext sessionContext;
    public final PlayerRequest playerConfig;
    public final PlayerState playerState;
    public final RequestBuilder requestBuilder;
    /**
     * Its experiments, flagState and clientContext feed most of the flag reads in this class, and
     * it is passed to every OnesieErrorLogger and QoE session lookup.
     */
    public final CacheContext playerResponse;
    private final EventSink defaultRequest;
    private final EventTrackerFactory requestFactory;
    private final QoeStatsClient networkClient;
    private final ClientContext onesieStore;
    private final ClientConfig selectorHolder;
    private final Clock3 hotConfigProvider;
    private final CookieDelegateProvider cookieDelegateProvider;
    private final OnesieFactory onesieFactory;
    private final PlaybackResultFactory innertubeContext;
    private final ResponseTracker responseTracker;
    private final TimingInfo timingInfo;
    private final Provider streamProvider;
    private final FlagContext experimentConfig;

    /**
     * Chosen once in the constructor and never replaced. fetch, release and the accepts check in
     * fetchOnesieStream all go through it.
     */
    private final RequestDispatcher dispatcher;
    public ActiveSubscription subscription;
    public PendingCall pendingCall;
    /**
     * Starts false and is set to true only by release(). Because it is atomic, a set made on one
     * thread is seen by reads on other threads.
     */
    public final AtomicBoolean released;

    public OnesieRequestManager(
            SessionContext sessionContext,
            PlayerRequest playerConfig,
            PlayerState playerState,
            RequestBuilder requestBuilder,
            CacheContext playerResponse,
            EventSink defaultRequest,
            EventTrackerFactory requestFactory,
            QoeStatsClient networkClient,
            ClientContext onesieStore,
            ClientConfig selectorHolder,
            Clock3 hotConfigProvider,
            CookieDelegateProvider cookieDelegateProvider,
            OnesieFactory onesieFactory,
            PlaybackResultFactory innertubeContext,
            ResponseTracker responseTracker,
            TimingInfo timingInfo,
            Provider streamProvider,
            FlagContext experimentConfig
    ) {
        this.sessionContext = sessionContext;
        this.playerConfig = playerConfig;
        this.playerState = playerState;
        this.requestBuilder = requestBuilder;
        this.playerResponse = playerResponse;
        this.defaultRequest = defaultRequest;
        this.requestFactory = requestFactory;
        this.networkClient = networkClient;
        this.onesieStore = onesieStore;
        this.selectorHolder = selectorHolder;
        this.hotConfigProvider = hotConfigProvider;
        this.cookieDelegateProvider = cookieDelegateProvider;
        this.onesieFactory = onesieFactory;
        this.innertubeContext = innertubeContext;
        this.responseTracker = responseTracker;
        this.timingInfo = timingInfo;
        this.streamProvider = streamProvider;
        this.experimentConfig = experimentConfig;
        // The dispatcher choice reads the client config held in the playerResponse experiments
        // context.
        FlagContext experiments = playerResponse.experiments;
        if (experiments.versionCode + 350 >= 0) {
            boolean enabled = FlagRegistry.snapshot.enabled;
        }
        boolean enabled = FlagRegistry.snapshot.enabled;
        ClientConfig clientConfig = experiments.clientConfig;
        RequestDispatcher dispatcher;
        // Without a client config, DefaultDispatcher is used. With one, FlagDispatcher is chosen
        // only when key 45797924 holds a value tagged type 1 whose Boolean is true. A missing
        // value, another type, or false also gives DefaultDispatcher.
        if (clientConfig != null) {
            ExperimentConfig config = clientConfig.getConfig().experimentConfig;
            // A null experimentConfig falls back to ExperimentConfig.DEFAULT, so the map lookup
            // below always has a config to read.
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }
            // The type check runs before the Boolean cast. Type 1 values are read as Boolean here
            // and type 2 values as Long elsewhere, so checking the tag first keeps the casts from
            // failing.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45797924L);
            if (configValue != null
                    && configValue.valueCase == 1
                    && (Boolean) configValue.value) {
                dispatcher = new FlagDispatcher(this);
            } else {
                dispatcher = new DefaultDispatcher(this);
            }
        } else {
            dispatcher = new DefaultDispatcher(this);
        }

        // Both dispatchers are constructed with this manager before this assignment. While they
        // are being built, dispatcher is still null and released is not yet created.
        this.dispatcher = dispatcher;
        this.released = new AtomicBoolean(false);
    }

    /**
     * Picks the event sink for a request. Null params or DefaultRequestParams get the shared
     * defaultRequest. Any other params get a fresh EventTracker from requestFactory, which may be
     * marked released and then receives a RequestStartEvent. The caller then calls prepare() on
     * whatever is returned.
     */
    private final DefaultRequestRef trackerFor(RequestParams requestParams) {
        DefaultRequestRef tracker = this.defaultRequest;
        if (requestParams != null && !(requestParams instanceof DefaultRequestParams)) {
            EventTracker eventTracker = this.requestFactory.create(requestParams);
            tracker = eventTracker;
            FlagContext experiments = this.playerResponse.experiments;
            if (experiments.buildCode + 28 >= 0) {
                boolean enabled = FlagRegistry.snapshot.enabled;
            }
            FlagSnapshot snapshot = FlagRegistry.snapshot;
            boolean enabled = snapshot.enabled;
            ClientContext clientContext = experiments.clientContext;
            long mode;
            // mode is the Long stored under key 45618268 when the value is tagged type 2. A null
            // client context, a missing value or another type gives 0.
            if (clientContext != null) {
                ClientConfig cached;
                if (clientContext.cachedConfig == null) {
                    ProtoSource source = clientContext.configStream;
                    Object fallback = ClientConfig.DEFAULT;
                    ResultHolder holder = new ResultHolderImpl();
                    // NullPointerException passes through unchanged. Any other Throwable from
                    // writeTo is reported to ErrorReporter and Plugins, then rethrown as the cause
                    // of a NullPointerException. Callers therefore only ever see a
                    // NullPointerException from this read.
                    try {
                        ErrorHandlerHolder errorHandler = Plugins.errorHandler;
                        source.writeTo(holder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.report(e);
                        Plugins.reportError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = holder.getResult();
                    // When the source produces no result, ClientConfig.DEFAULT is used. The
                    // config read is never null past this point.
                    cached = (ClientConfig) (result != null ? result : fallback);
                } else {
                    cached = clientContext.cachedConfig;
                }
                ExperimentConfig config = cached.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45618268L);
                if (configValue != null && configValue.valueCase == 2) {
                    mode = (Long) configValue.value;
                } else {
                    mode = 0L;
                }
            } else {
                mode = 0L;
            }

            // Only a mode of exactly 1 triggers the second check. For example, a mode of 2 skips
            // it and leaves the new tracker unreleased.
            if (mode == 1L) {
                // This second lookup reads the new tracker's own playerResponse experiments, not
                // this manager's, though it uses the same key.
                FlagContext trackerExperiments = eventTracker.playerResponse.experiments;
                if (trackerExperiments.buildCode + 28 >= 0) {
                    boolean trackerEnabled = snapshot.enabled;
                }
                boolean trackerEnabled = snapshot.enabled;
                ClientContext trackerContext = trackerExperiments.clientContext;
                long trackerMode;
                if (trackerContext != null) {
                    ClientConfig cached;
                    if (trackerContext.cachedConfig == null) {
                        ProtoSource source = trackerContext.configStream;
                        Object fallback = ClientConfig.DEFAULT;
                        ResultHolder holder = new ResultHolderImpl();
                        try {
                            ErrorHandlerHolder errorHandler = Plugins.errorHandler;
                            source.writeTo(holder);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            ErrorReporter.report(e);
                            Plugins.reportError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object result = holder.getResult();
                        cached = (ClientConfig) (result != null ? result : fallback);
                    } else {
                        cached = trackerContext.cachedConfig;
                    }
                    ExperimentConfig config = cached.experimentConfig;
                    if (config == null) {
                        config = ExperimentConfig.DEFAULT;
                    }
                    ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45618268L);
                    if (configValue != null && configValue.valueCase == 2) {
                        trackerMode = (Long) configValue.value;
                    } else {
                        trackerMode = 0L;
                    }
                } else {
                    trackerMode = 0L;
                }

                // Any positive value marks the tracker released. For example, a trackerMode of 3
                // sets the flag, while 0 or a negative value leaves it false.
                if (trackerMode > 0L) {
                    eventTracker.released.set(true);
                }
            }

            // The start event is sent even when the tracker was just marked released. The shared
            // defaultRequest never receives it.
            tracker.sendEvent(new RequestStartEvent());
        }

        return tracker;
    }

    /**
     * Optionally logs an "ocan" tick to the video's QoE session, then marks this manager released
     * and releases the dispatcher.
     */
    @Override
    public final void release() {
        CacheContext playerResponse = this.playerResponse;
        FlagContext experiments = playerResponse.experiments;
        if (experiments.versionCode + 257 >= 0) {
            boolean enabled = FlagRegistry.snapshot.enabled;
        }
        boolean enabled = FlagRegistry.snapshot.enabled;
        ClientContext clientContext = experiments.clientContext;
        if (clientContext != null) {
            ClientConfig cached;
            if (clientContext.cachedConfig == null) {
                ProtoSource source = clientContext.configStream;
                Object fallback = ClientConfig.DEFAULT;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder errorHandler = Plugins.errorHandler;
                    source.writeTo(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    Plugins.reportError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = holder.getResult();
                cached = (ClientConfig) (result != null ? result : fallback);
            } else {
                cached = clientContext.cachedConfig;
            }
            ExperimentConfig config = cached.experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }
            // The tick is written only when key 45679207 holds a true type-1 value in the client
            // context config. A null client context skips logging entirely.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45679207L);
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                QoeSessions.sessionFor(networkClient, this.playerConfig.videoId, playerResponse).logTick("ocan", TickClock.now());
            }
        }
        // The flag is set before the dispatcher is released, so anything the dispatcher runs
        // during release already sees it as true.
        released.set(true);
        this.dispatcher.release();
    }

    @Override
    public final void fetch(Callback callback) {
        // A DirectSessionContext is routed to handleDirect; every other session context goes to
        // handle.
        boolean direct = sessionContext instanceof DirectSessionContext;
        RequestDispatcher dispatcher = this.dispatcher;
        if (direct) {
            dispatcher.handleDirect(callback);
        } else {
            dispatcher.handle(callback);
        }
    }

    /**
     * Builds and starts a onesie stream synchronously. On a hot-config failure or a missing target
     * video id it logs the failure and returns an EmptyOnesieStream. The one exception is request
     * state 5, where the hot-config exception is rethrown. The outer catch lets that checked
     * exception leave without being declared.
     */
    public final OnesieStream fetchOnesie(SessionContext sessionContext, PlayerRequest playerConfig, RequestParams requestParams) {
        try {
            LogTag tag = LogTag.ABR;
            if (playerConfig.state == 0) {
                throw null;
            }
            // The tracker is prepared before the video is registered and before any session is
            // created. A request that later falls back has therefore already been prepared and
            // registered.
            DefaultRequestRef tracker = this.trackerFor(requestParams);
            tracker.prepare();
            int state = playerConfig.state;
            if (state == 0) {
                throw null;
            }
            String videoId = playerConfig.videoId;
            QoeStatsClient networkClient = this.networkClient;
            networkClient.getOrCreateSession(videoId, playerConfig.targetVideoId, playerConfig.clientInfo, false, false);
            CookieDelegate cookieDelegate = cookieDelegateProvider.delegate;
            PlaybackResultFactory innertubeContext = this.innertubeContext;
            CacheContext playerResponse = this.playerResponse;
            // One logger is shared by the session-failure branch and the created stream. The
            // missing-id branch builds its own logger.
            OnesieErrorLogger errorLogger = new OnesieErrorLogger(networkClient, videoId, innertubeContext, playerResponse);
            OnesieStream stream;
            fallback: {
                OnesieSession session;
                try {
                    // Lets the checked exception be caught here.
                    if (false) {
                        throw (OnesieHotConfigException) null;
                    }
                    session = OnesieSessionFactory.create(this.onesieStore, selectorHolder, hotConfigProvider);
                } catch (OnesieHotConfigException exception) {
                    // errorType 0 has no branch and throws NoWhenBranchException. Any other value
                    // is reduced by one: a raw 2 becomes 1 and is logged as
                    // "unavailable.keyexpired", while a raw 1 becomes 0 and, like every other
                    // value, is logged as "unavailable.hotconfig".
                    int errorType = exception.errorType;
                    if (errorType == 0) {
                        throw new NoWhenBranchException();
                    }
                    errorType--;
                    Object lock = errorLogger.lock;
                    if (errorType != 1) {
                        // Converters are built and logged while holding the logger's lock, so logs
                        // from concurrent threads do not interleave on one logger.
                        synchronized (lock) {
                            ErrorConverter converter = new ErrorConverter(ErrorDomain.ONESIE, "unavailable.hotconfig", 0L, exception);
                            // Fallback entries are marked non-reportable, and the name
                            // "player.fatalexception" is downgraded to "player.exception" before
                            // logging.
                            converter.reportable = false;
                            if (converter.type.equals("player.fatalexception")) {
                                converter.type = "player.exception";
                            }
                            errorLogger.log(converter);
                        }
                    } else {
                        synchronized (lock) {
                            ErrorConverter converter = new ErrorConverter(ErrorDomain.ONESIE, "unavailable.keyexpired", 0L, exception);
                            converter.reportable = false;
                            if (converter.type.equals("player.fatalexception")) {
                                converter.type = "player.exception";
                            }
                            errorLogger.log(converter);
                        }
                    }
                    // Only request state 5 turns a session failure into a thrown exception. All
                    // other states continue to the empty stream.
                    if (state == 5) {
                        throw exception;
                    }
                    // Leaves the labelled block and skips the normal stream path, going to the
                    // EmptyOnesieStream return below.
                    break fallback;
                }

                // A null targetVideoId skips stream creation altogether and goes to the
                // "innertube.fallback" log below.
                if (playerConfig.targetVideoId != null) {
                    CacheContext timingConfig = this.timingInfo.config;
                    OnesieCodec codec = new OnesieCodec(session);
                    // requestBuilder.build() is called once per fetch, so each stream gets its own
                    // built request.
                    stream = this.onesieFactory.create(playerConfig, errorLogger, codec, tracker, sessionContext, session, requestBuilder.build());
                    QoeStatsClient client = this.networkClient;
                    String id = playerConfig.videoId;
                    CacheContext context = this.playerResponse;
                    // The QoE session for this video is handed to responseTracker before the
                    // stream is started.
                    responseTracker.track(QoeSessions.sessionFor(client, id, context), id);
                    ((OnesieStreamImpl) stream).start();
                    // Request state 4 skips the preload decision. The other states go through two
                    // flags and the retry config to decide whether to also preload.
                    if (playerConfig.state != 4) {
                        FlagContext flagState = context.flagState;
                        if (flagState.versionCode + 476 >= 0) {
                            boolean enabled = FlagRegistry.snapshot.enabled;
                        }
                        FlagSnapshot snapshot = FlagRegistry.snapshot;
                        boolean enabled = snapshot.enabled;
                        ClientConfig clientConfig = flagState.clientConfig;
                        if (clientConfig != null) {
                            ExperimentConfig config = clientConfig.getConfig().experimentConfig;
                            if (config == null) {
                                config = ExperimentConfig.DEFAULT;
                            }
                            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45835157L);
                            // A true value under key 45835157 returns without preloading.
                            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                                return stream;
                            }
                        }

                        FlagContext providerFlags = this.experimentConfig;
                        if (providerFlags.versionCode + 1 >= 0) {
                            boolean providerEnabled = snapshot.enabled;
                        }
                        boolean providerEnabled = snapshot.enabled;
                        ClientContext clientContext = providerFlags.clientContext;
                        if (clientContext != null) {
                            ClientConfig cached;
                            if (clientContext.cachedConfig == null) {
                                ProtoSource source = clientContext.configStream;
                                Object fallbackConfig = ClientConfig.DEFAULT;
                                ResultHolder holder = new ResultHolderImpl();
                                try {
                                    ErrorHandlerHolder errorHandler = Plugins.errorHandler;
                                    source.writeTo(holder);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    ErrorReporter.report(e);
                                    Plugins.reportError(e);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(e);
                                    throw wrapped;
                                }
                                Object result = holder.getResult();
                                cached = (ClientConfig) (result != null ? result : fallbackConfig);
                            } else {
                                cached = clientContext.cachedConfig;
                            }
                            ExperimentConfig config = cached.experimentConfig;
                            if (config == null) {
                                config = ExperimentConfig.DEFAULT;
                            }
                            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45353838L);
                            // A true value under key 45353838 in the injected experimentConfig
                            // also returns without preloading.
                            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                                return stream;
                            }
                        }

                        ClientContext store = this.onesieStore;
                        ClientConfig storeConfig;
                        if (store.cachedConfig == null) {
                            ProtoSource source = store.configStream;
                            Object fallbackConfig = ClientConfig.DEFAULT;
                            ResultHolder holder = new ResultHolderImpl();
                            try {
                                ErrorHandlerHolder errorHandler = Plugins.errorHandler;
                                source.writeTo(holder);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                ErrorReporter.report(e);
                                Plugins.reportError(e);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(e);
                                throw wrapped;
                            }
                            Object result = holder.getResult();
                            storeConfig = (ClientConfig) (result != null ? result : fallbackConfig);
                        } else {
                            storeConfig = store.cachedConfig;
                        }

                        RetryConfig retryConfig = storeConfig.retryConfig;
                        // A null retryConfig counts as RetryConfig.DEFAULT. Only when that config
                        // is not disabled is the preloader asked to load this request.
                        if (!(retryConfig == null ? RetryConfig.DEFAULT : retryConfig).disabled) {
                            ComponentProvider preloaderProvider = ((ProviderHolder2) streamProvider).delegate;
                            // The preloader comes from the delegate of a ProviderHolder2. An unset
                            // delegate fails with IllegalStateException even though the stream has
                            // already started.
                            if (preloaderProvider == null) {
                                throw new IllegalStateException();
                            }
                            ((OnesiePreloader) preloaderProvider.get()).load(playerConfig);
                            return stream;
                        }
                    }
                    return stream;
                }

                // The "innertube.fallback" entry is logged against an IllegalStateException
                // created here; nothing is thrown.
                String missingVideoId = playerConfig.videoId;
                IllegalStateException exception = new IllegalStateException("onesie request without video id");
                QoeStatsClient client = this.networkClient;
                PlaybackResultFactory resultFactory = this.innertubeContext;
                CacheContext context = this.playerResponse;
                OnesieErrorLogger fallbackLogger = new OnesieErrorLogger(client, missingVideoId, resultFactory, context);
                Object lock = fallbackLogger.lock;
                synchronized (lock) {
                    ErrorConverter converter = new ErrorConverter(ErrorDomain.ONESIE, "innertube.fallback", 0L, exception);
                    converter.reportable = false;
                    if (converter.type.equals("player.fatalexception")) {
                        converter.type = "player.exception";
                    }
                    fallbackLogger.log(converter);
                }
            }
            // Reached both after the missing-id log and after a non-fatal session failure.
            stream = new EmptyOnesieStream();
            return stream;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The lazy form of fetchOnesie. Failures are returned as a FailedStream wrapping the cause
     * instead of being thrown, and the stream is not started here.
     */
    public final ProtoSource fetchOnesieStream(
            SessionContext sessionContext,
            PlayerRequest playerConfig,
            RequestParams requestParams
    ) {
        LogTag tag = LogTag.ABR;
        if (playerConfig.state == 0) {
            throw null;
        }
        DefaultRequestRef tracker = this.trackerFor(requestParams);
        tracker.prepare();
        QoeStatsClient networkClient = this.networkClient;
        String videoId = playerConfig.videoId;
        networkClient.getOrCreateSession(videoId, playerConfig.targetVideoId, playerConfig.clientInfo, false, false);
        PlaybackResultFactory innertubeContext = this.innertubeContext;
        CacheContext playerResponse = this.playerResponse;
        OnesieErrorLogger errorLogger = new OnesieErrorLogger(networkClient, videoId, innertubeContext, playerResponse);
        // Unlike fetchOnesie, the response session is tracked before the video id is validated, so
        // rejected requests are tracked too.
        responseTracker.track(QoeSessions.sessionFor(networkClient, videoId, playerResponse), videoId);
        // Live requests skip this check. A non-live request whose targetVideoId is null or "" gets
        // a FailedStream holding an IllegalArgumentException.
        if (!playerConfig.isLive && TextUtils.isEmpty(playerConfig.targetVideoId)) {
            IllegalArgumentException exception = new IllegalArgumentException("Onesie requests must have a non-null videoId.");
            ErrorSupplier wrapper = new ErrorSupplier(exception);
            ErrorSource failed = new ErrorSource(wrapper);
            AssemblyFunction assemblyFunction = Plugins.defaultFunction;
            return failed;
        }

        OnesieSession session;
        try {
            // Lets the checked exception be caught here.
            if (false) {
                throw (OnesieHotConfigException) null;
            }
            session = OnesieSessionFactory.create(this.onesieStore, selectorHolder, hotConfigProvider);
        } catch (OnesieHotConfigException exception) {
            int errorType = exception.errorType;
            if (errorType == 0) {
                throw new NoWhenBranchException();
            }
            errorType--;
            Object lock = errorLogger.lock;
            if (errorType != 1) {
                synchronized (lock) {
                    ErrorConverter converter = new ErrorConverter(ErrorDomain.ONESIE, "unavailable.hotconfig", 0L, exception);
                    converter.reportable = false;
                    if (converter.type.equals("player.fatalexception")) {
                        converter.type = "player.exception";
                    }
                    errorLogger.log(converter);
                }
            } else {
                synchronized (lock) {
                    ErrorConverter converter = new ErrorConverter(ErrorDomain.ONESIE, "unavailable.keyexpired", 0L, exception);
                    converter.reportable = false;
                    if (converter.type.equals("player.fatalexception")) {
                        converter.type = "player.exception";
                    }
                    errorLogger.log(converter);
                }
            }
            // The same two log names as in fetchOnesie are used. Every request state ends here
            // with a FailedStream, including state 5, so nothing is rethrown.
            ErrorSupplier wrapper = new ErrorSupplier(exception);
            ErrorSource failed = new ErrorSource(wrapper);
            AssemblyFunction assemblyFunction = Plugins.defaultFunction;
            return failed;
        }

        CacheContext timingConfig = timingInfo.config;
        OnesieCodec codec = new OnesieCodec(session);
        OnesieStream stream = onesieFactory.create(playerConfig, errorLogger, codec, tracker, sessionContext, session, requestBuilder.build());
        // When the dispatcher refuses the new stream, the caller gets a FailedStream holding a
        // CancellationException, and the created stream is not started by this method.
        if (!dispatcher.accepts(stream)) {
            CancellationException exception = new CancellationException();
            ErrorSupplier wrapper = new ErrorSupplier(exception);
            ErrorSource failed = new ErrorSource(wrapper);
            AssemblyFunction assemblyFunction = Plugins.defaultFunction;
            return failed;
        }
        OnesieStreamImpl streamImpl = (OnesieStreamImpl) stream;
        ResponseSource responses = streamImpl.responses;
        StreamStartCallable startCallable = new StreamStartCallable(streamImpl);
        // The start step is wrapped in a StreamStartCallable handed to DeferredStream rather than
        // called here, and is merged with the stream's own response source.
        DeferredStream deferred = new DeferredStream(startCallable);
        AssemblyFunction assemblyFunction = Plugins.defaultFunction;
        int bufferSize = Source.DEFAULT_BUFFER_SIZE;
        // The buffer size is checked to be positive before it is used for the merge and both
        // flatMaps.
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
        ProtoSource merged = new MergedStream(deferred, responses, bufferSize);
        AssemblyFunction mergedAssemblyFunction = Plugins.defaultFunction;
        // Both flatMaps pass Integer.MAX_VALUE, so their concurrency is not limited by a count.
        // ChunkUnwrapper runs first, and ChunkMapper, which is bound to this stream, maps its
        // output.
        return merged.flatMap(new ChunkUnwrapper(), Integer.MAX_VALUE, bufferSize)
                .flatMap(new ChunkMapper(streamImpl), Integer.MAX_VALUE, bufferSize);
    }

    /**
     * Subscribes to the source with ManagerAction attached through an ActionStream. Each item,
     * error and completion is forwarded to the callback, and the CallbackSubscriber is returned as
     * the PendingCall for the caller to hold.
     */
    public final PendingCall subscribe(ProtoSource source, Callback callback) {
        WrappedStream wrapped = new WrappedStream(source);
        AssemblyFunction assemblyFunction = Plugins.defaultFunction;
        ManagerAction managerAction = new ManagerAction(this);
        ActionStream actionStream = new ActionStream(wrapped, managerAction);
        AssemblyFunction actionAssemblyFunction = Plugins.defaultFunction;
        NextForwarder nextForwarder = new NextForwarder(callback);
        NextConsumer nextConsumer = new NextConsumer(nextForwarder);
        ErrorForwarder errorForwarder = new ErrorForwarder(callback);
        NextConsumer errorConsumer = new NextConsumer(errorForwarder);
        // Completion is forwarded as callback.complete(); items and errors go through their own
        // forwarder and consumer pairs.
        CompletionAction completeAction = () -> callback.complete();
        CallbackSubscriber subscriber = new CallbackSubscriber(nextConsumer, errorConsumer, completeAction);
        try {
            ErrorHandlerHolder errorHandler = Plugins.errorHandler;
            CompletionAction action = actionStream.action;
            ActionSubscriber actionSubscriber = new ActionSubscriber(subscriber, action);
            // The same NullPointerException-only reporting as the config reads applies to failures
            // raised while subscribing.
            actionStream.source.subscribe(actionSubscriber);
            return subscriber;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            Plugins.reportError(e);
            NullPointerException wrappedError = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrappedError.initCause(e);
            throw wrappedError;
        }
    }

    /**
     * Decides how a fetch error reaches the callback. Some paths dispatch a cancellation.
     * Otherwise it logs "innertube.fallback" and dispatches the original error. For example, with
     * debug flag 1073828986 unset, streamInfo disabled, request state 3 and key 45788607 false,
     * the error is logged and dispatched.
     */
    public final void handleError(Throwable error, Callback callback) {
        int buildVersion = BuildConstants.version;
        PlayerStateImpl state = (PlayerStateImpl) this.playerState;
        cancelRequest: {
            // When debug flag 1073828986 is set, the streamInfo check is skipped. When it is not
            // set, an enabled streamInfo cancels at once. Null streaming config and null stream
            // info fall back to their DEFAULT values.
            if (!state.debugFlags.hasFlag(1073828986)) {
                ClientContext clientContext = this.playerResponse.clientContext;
                ClientConfig cached;
                if (clientContext.cachedConfig == null) {
                    ProtoSource source = clientContext.configStream;
                    Object fallback = ClientConfig.DEFAULT;
                    ResultHolder holder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder errorHandler = Plugins.errorHandler;
                        source.writeTo(holder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.report(e);
                        Plugins.reportError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = holder.getResult();
                    cached = (ClientConfig) (result != null ? result : fallback);
                } else {
                    cached = clientContext.cachedConfig;
                }
                StreamingConfig streamingConfig = cached.streamingConfig;
                StreamInfo streamInfo = (streamingConfig == null ? StreamingConfig.DEFAULT : streamingConfig).streamInfo;
                if ((streamInfo == null ? StreamInfo.DEFAULT : streamInfo).enabled) {
                    break cancelRequest;
                }
            }
            PlayerRequest request = this.playerConfig;
            int reqState = request.state;
            if (reqState == 0) {
                throw null;
            }
            // Request state 2 always cancels. State 3 cancels only when key 45788607 holds a true
            // type-1 value. Every other state logs and dispatches the error.
            if (reqState != 2) {
                if (reqState == 3) {
                    FlagContext flagState = this.playerResponse.flagState;
                    if (flagState.versionCode + 402 >= 0) {
                        boolean enabled = FlagRegistry.snapshot.enabled;
                    }
                    boolean enabled = FlagRegistry.snapshot.enabled;
                    ClientConfig clientConfig = flagState.clientConfig;
                    if (clientConfig != null) {
                        ExperimentConfig config = clientConfig.getConfig().experimentConfig;
                        if (config == null) {
                            config = ExperimentConfig.DEFAULT;
                        }
                        ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45788607L);
                        if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                            break cancelRequest;
                        }
                    }
                }
                String videoId = request.videoId;
                // The original error is wrapped only for the log entry. The callback receives the
                // unwrapped error.
                Exception exception = new Exception(error);
                QoeStatsClient client = this.networkClient;
                PlaybackResultFactory factory = this.innertubeContext;
                CacheContext context = this.playerResponse;
                OnesieErrorLogger logger = new OnesieErrorLogger(client, videoId, factory, context);
                synchronized (logger.lock) {
                    ErrorConverter converter =
                            new ErrorConverter(
                                    ErrorDomain.ONESIE,
                                    "innertube.fallback",
                                    0L,
                                    exception
                            );
                    converter.reportable = false;
                    if (converter.type.equals("player.fatalexception")) {
                        converter.type = "player.exception";
                    }
                    logger.log(converter);
                }
                callback.dispatch(error);
                return;
            }
        }
        // When cancelling, a OnesieCancelledException is sent if debug flag 1073828986 is set, and
        // a plain CancellationException otherwise.
        callback.dispatch(state.debugFlags.hasFlag(1073828986) ? new OnesieCancelledException() : new CancellationException());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
