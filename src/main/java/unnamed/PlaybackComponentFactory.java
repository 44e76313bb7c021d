/*
 * Builds a PlaybackCoordinator from about forty injected providers, then wires it to the event
 * streams it must react to. get resolves every dependency in a fixed order and stops early when a
 * required optional binding has no delegate. It passes the dependencies to the coordinator's
 * constructor. It then subscribes listeners, built around the coordinator and its parts, to
 * request, toggle, status, sequencer, exception, playback-state and track streams. Experiment
 * flags from the player config snapshot switch several steps, and get finishes one-time setup of
 * the coordinator's subtitle settings. Nothing is cached, so each call builds and wires a new
 * coordinator.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;

import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.DesugarCollections;
import j$.util.Optional;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Only holds the providers. All work happens in get, so construction resolves nothing.
 */
public final class PlaybackComponentFactory implements Factory {
    /**
     * Each field is used exactly once in get. Several are cast to a concrete provider type there
     * instead of being called through ComponentProvider, so a different implementation in one of
     * those fields fails with ClassCastException on the first get.
     */
    private final ComponentProvider contextSource;
    private final ComponentProvider sessionSource;
    private final ComponentProvider optionalAudioSource;
    private final ComponentProvider playbackSource;
    private final ComponentProvider networkSource;
    private final ComponentProvider optionalQualitySource;
    private final ComponentProvider streamSource;
    private final ComponentProvider routeSource;
    private final ComponentProvider mediaSource;
    private final ComponentProvider clockSource;
    private final ComponentProvider timerSource;
    private final ComponentProvider deviceClassSource;
    private final ComponentProvider adSource;
    private final ComponentProvider cueSource;
    private final ComponentProvider tokenSource;
    private final ComponentProvider gateSource;
    private final ComponentProvider policySource;
    private final ComponentProvider focusSource;
    private final ComponentProvider volumeSource;
    private final ComponentProvider optionalLoaderSource;
    private final ComponentProvider executorSource;
    private final ComponentProvider schedulerSource;
    private final ComponentProvider mediaStateSource;
    private final ComponentProvider bufferSource;
    private final ComponentProvider trackSource;
    private final ComponentProvider queueSource;
    private final ComponentProvider eventSource;
    private final ComponentProvider optionalSettingsSource;
    private final ComponentProvider sinkSource;
    private final ComponentProvider captionSource;
    private final ComponentProvider surfaceSource;
    private final ComponentProvider threadSource;
    private final ComponentProvider handlerSource;
    private final ComponentProvider decoderSource;
    private final ComponentProvider optionalRecorderSource;
    private final ComponentProvider configSource;
    private final ComponentProvider loggerSource;
    private final ComponentProvider pipelineSource;
    private final ComponentProvider sinkBusSource;
    private final ComponentProvider stateSource;
    private final ComponentProvider statsSource;

    /**
     * Arguments are stored by position only. They all share the type ComponentProvider, so two
     * swapped arguments still compile and only show up later as a ClassCastException or a wrong
     * dependency.
     */
    public PlaybackComponentFactory(ComponentProvider contextSource, ComponentProvider sessionSource, ComponentProvider optionalAudioSource, ComponentProvider playbackSource, ComponentProvider networkSource, ComponentProvider optionalQualitySource, ComponentProvider streamSource, ComponentProvider routeSource, ComponentProvider mediaSource, ComponentProvider clockSource, ComponentProvider timerSource, ComponentProvider deviceClassSource, ComponentProvider adSource, ComponentProvider cueSource, ComponentProvider tokenSource, ComponentProvider gateSource, ComponentProvider policySource, ComponentProvider focusSource, ComponentProvider volumeSource, ComponentProvider optionalLoaderSource, ComponentProvider executorSource, ComponentProvider schedulerSource, ComponentProvider mediaStateSource, ComponentProvider bufferSource, ComponentProvider trackSource, ComponentProvider queueSource, ComponentProvider eventSource, ComponentProvider optionalSettingsSource, ComponentProvider sinkSource, ComponentProvider captionSource, ComponentProvider surfaceSource, ComponentProvider threadSource, ComponentProvider handlerSource, ComponentProvider decoderSource, ComponentProvider optionalRecorderSource, ComponentProvider configSource, ComponentProvider loggerSource, ComponentProvider pipelineSource, ComponentProvider sinkBusSource, ComponentProvider stateSource, ComponentProvider statsSource) {
        this.contextSource = contextSource;
        this.sessionSource = sessionSource;
        this.optionalAudioSource = optionalAudioSource;
        this.playbackSource = playbackSource;
        this.networkSource = networkSource;
        this.optionalQualitySource = optionalQualitySource;
        this.streamSource = streamSource;
        this.routeSource = routeSource;
        this.mediaSource = mediaSource;
        this.clockSource = clockSource;
        this.timerSource = timerSource;
        this.deviceClassSource = deviceClassSource;
        this.adSource = adSource;
        this.cueSource = cueSource;
        this.tokenSource = tokenSource;
        this.gateSource = gateSource;
        this.policySource = policySource;
        this.focusSource = focusSource;
        this.volumeSource = volumeSource;
        this.optionalLoaderSource = optionalLoaderSource;
        this.executorSource = executorSource;
        this.schedulerSource = schedulerSource;
        this.mediaStateSource = mediaStateSource;
        this.bufferSource = bufferSource;
        this.trackSource = trackSource;
        this.queueSource = queueSource;
        this.eventSource = eventSource;
        this.optionalSettingsSource = optionalSettingsSource;
        this.sinkSource = sinkSource;
        this.captionSource = captionSource;
        this.surfaceSource = surfaceSource;
        this.threadSource = threadSource;
        this.handlerSource = handlerSource;
        this.decoderSource = decoderSource;
        this.optionalRecorderSource = optionalRecorderSource;
        this.configSource = configSource;
        this.loggerSource = loggerSource;
        this.pipelineSource = pipelineSource;
        this.sinkBusSource = sinkBusSource;
        this.stateSource = stateSource;
        this.statsSource = statsSource;
    }

    /**
     * Every dependency is resolved before the coordinator is built. The wiring that follows reads
     * its parts back from the coordinator's fields (audioFocusController, backgroundTransitioner,
     * statusHandler, captionController, playbackNotifier and others) instead of from the locals,
     * so it uses whatever the constructor stored.
     */
    @Override
    public final Object get() {
        // The context is read straight from the component's module field instead of through get,
        // so contextSource must be an AppComponent.
        Context context = ((AppComponent) this.contextSource).module.context;
        AdEventDispatcher adEventDispatcher = (AdEventDispatcher) this.sessionSource.get();
        // Optional bindings arrive as ProviderHolder2 wrappers. A null delegate means the binding
        // was never supplied, and the build stops with IllegalStateException before the
        // coordinator is constructed.
        ComponentProvider adsProvider = ((ProviderHolder2) this.optionalAudioSource).delegate;
        if (adsProvider == null) throw new IllegalStateException();
        AdsController adsController = (AdsController) adsProvider.get();
        CaptionController captionController = (CaptionController) this.playbackSource.get();
        StreamController streamController = (StreamController) this.networkSource.get();
        ComponentProvider transitionerProvider = ((ProviderHolder2) this.optionalQualitySource).delegate;
        if (transitionerProvider == null) throw new IllegalStateException();
        BackgroundTransitioner backgroundTransitioner = (BackgroundTransitioner) transitionerProvider.get();
        PlaybackSettings playbackSettings = (PlaybackSettings) this.streamSource.get();
        StatusHandler statusHandler = (StatusHandler) this.routeSource.get();
        NetworkMonitor networkMonitor = (NetworkMonitor) this.mediaSource.get();
        // Called on the concrete factory type, so clockSource must be an
        // AudioFocusController_Factory.
        AudioFocusController audioFocusController = ((AudioFocusController_Factory) this.clockSource).get();
        LifecycleTracker lifecycleTracker = (LifecycleTracker) this.timerSource.get();
        DeviceClassification classification = (DeviceClassification) this.deviceClassSource.get();
        ExperimentValues experimentValues = (ExperimentValues) this.adSource.get();
        ConnectionState connectionState = (ConnectionState) this.cueSource.get();
        PlayerHolder playerHolderInstance = ((PlayerHolderProvider) this.tokenSource).get();
        ((GateProvider) this.gateSource).get();
        PlaybackStateTracker playbackStateTracker = (PlaybackStateTracker) this.policySource.get();
        RenderSettings renderSettings = (RenderSettings) this.focusSource.get();
        DisplayState displayState = (DisplayState) this.volumeSource.get();
        ComponentProvider captionsProvider = ((ProviderHolder2) this.optionalLoaderSource).delegate;
        if (captionsProvider == null) throw new IllegalStateException();
        CaptionsSettings captionsSettings = (CaptionsSettings) captionsProvider.get();
        WorkScheduler firstScheduler = (WorkScheduler) this.executorSource.get();
        WorkScheduler secondScheduler = (WorkScheduler) this.schedulerSource.get();
        ClockHolder mediaStateClock = (ClockHolder) this.mediaStateSource.get();
        AudioDeviceCallbackHolder audioDeviceCallbackHolder = (AudioDeviceCallbackHolder) this.bufferSource.get();
        PlaybackStateStream playbackStateStream = (PlaybackStateStream) this.trackSource.get();
        PlaybackNotifier playbackNotifier = (PlaybackNotifier) this.queueSource.get();
        PlayerConfigHolder playerConfigHolder = (PlayerConfigHolder) this.eventSource.get();
        // The configured options are unwrapped through two holder layers without calling get. An
        // empty Optional falls back to the default built below.
        Optional configuredOptions = (Optional) ((OptionalProvider) ((ProviderHelperSource) this.optionalSettingsSource).delegate).instance;
        PlayerOptions defaultOptions = PlayerOptions.DEFAULT_INSTANCE;
        PlayerOptionsBuilder optionsBuilder = new PlayerOptionsBuilder();
        optionsBuilder.fieldMask = 16383;
        // orElse receives an already evaluated argument, so the fallback from optionsBuilder is
        // built on every call, even when configuredOptions holds a value. In that case the built
        // object is simply discarded.
        PlayerOptions playerOptions = (PlayerOptions) configuredOptions.orElse(optionsBuilder.build());
        // Rejects a null result before it can reach the coordinator's constructor.
        if (playerOptions == null) throw new NullPointerException();
        SubtitleSettings subtitleSettings = (SubtitleSettings) this.sinkSource.get();
        PlaybackTimer playbackTimer = (PlaybackTimer) this.captionSource.get();
        CacheBundle cacheBundle = (CacheBundle) this.surfaceSource.get();
        Elements elements = ((ElementsProvider) this.threadSource).get();
        // The handler source is handed to ProviderHelper.lazy instead of being resolved here.
        ElementsTransformer elementsTransformer = ProviderHelper.lazy(this.handlerSource);
        TransformCache transformCache = ((TransformProvider) this.decoderSource).get();
        QoeStatsClient qoeStatsClient;
        ComponentProvider qoeProvider = ((ProviderHolder2) this.optionalRecorderSource).delegate;
        // The QoE client is required: a missing delegate throws, just as for the other optional
        // bindings.
        if (qoeProvider != null) qoeStatsClient = (QoeStatsClient) qoeProvider.get(); else throw new IllegalStateException();
        // configSource carries two providers. The config provider is always called, while the
        // backend goes through the same null-delegate check as the other optional bindings, and
        // the two are combined into one LoggerBinding.
        ProviderHolder1Source loggerSourceHolder = (ProviderHolder1Source) this.configSource;
        LoggerConfig loggerConfig = (LoggerConfig) loggerSourceHolder.configProvider.get();
        ComponentProvider backendProvider = ((ProviderHolder2) loggerSourceHolder.backendProvider).delegate;
        if (backendProvider == null) throw new IllegalStateException();
        Backend backend = (Backend) backendProvider.get();
        LoggerBinding loggerBinding = new LoggerBinding(loggerConfig, backend);
        FlagsHolder flagsHolder = (FlagsHolder) this.loggerSource.get();
        // After this call the coordinator exists but is connected to no stream yet. Every
        // subscription below is made on the coordinator or on one of its fields.
        PlaybackCoordinator coordinator = new PlaybackCoordinator(context, adEventDispatcher, adsController, captionController, streamController, backgroundTransitioner, playbackSettings, statusHandler, networkMonitor, audioFocusController, lifecycleTracker, classification, experimentValues, playerHolderInstance, playbackStateTracker, renderSettings, displayState, captionsSettings, firstScheduler, secondScheduler, mediaStateClock, audioDeviceCallbackHolder, playbackNotifier, playerConfigHolder, playerOptions, subtitleSettings, playbackTimer, cacheBundle, elements, elementsTransformer, transformCache, qoeStatsClient, loggerBinding, flagsHolder);
        // bundle supplies most of the streams used below: videoRequests, playbackRequests,
        // serviceExceptions, playbackStates and trackStates.
        SourceBundle bundle = (SourceBundle) this.pipelineSource.get();
        Source sinkBusSource = (Source) this.sinkBusSource.get();
        ClockHolder clockHolder = (ClockHolder) this.stateSource.get();
        EventHolder eventHolder = (EventHolder) this.statsSource.get();
        // Collects the subscribers made below, except the notification subscriber, which goes into
        // the notifier's own list.
        SubscriptionList list = new SubscriptionList(0);

        // The coordinator becomes the focus controller's listener before any stream is subscribed.
        // A request delivered during subscribe therefore already has a listener to reach.
        AudioFocusController focusController = coordinator.audioFocusController;
        focusController.focusListener = coordinator;
        // The request listener is wrapped with the tag "PAM" before subscribing. The tagged
        // sources below use "DPM" and "CAPC" in the same way.
        TaggedSource taggedSource = new TaggedSource(new VideoRequestListener(focusController), "PAM");
        // One pair of callbacks from StreamCallbacks is shared by every CallbackSubscriber below,
        // as its second and third constructor arguments.
        Scheduler2 scheduler = StreamCallbacks.DEFAULT_ERROR;
        ErrorHandler errorHandler = StreamCallbacks.DEFAULT_COMPLETION;
        CallbackSubscriber subscriber1 = new CallbackSubscriber(taggedSource, scheduler, errorHandler);
        Source videoRequestSource = bundle.videoRequests;
        // Subscribing follows the Reactive Streams rule that subscribe may throw only
        // NullPointerException. A real NPE is rethrown as is. Any other throwable is first checked
        // by ErrorReporter.throwIfFatal, reported through RxHooks.onError, then rethrown as an NPE
        // whose cause is the original. Every subscribe block below repeats this pattern.
        try {
            SubscribeHook hook = RxHooks.flowableSubscribeHook;
            videoRequestSource.subscribe(subscriber1);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable t) {
            ErrorReporter.throwIfFatal(t);
            RxHooks.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
        // A subscriber is added to the list only after subscribe returns without throwing. If a
        // later subscribe fails, the whole build aborts, and nothing here removes the subscribers
        // made before it from their streams.
        list.add(subscriber1);

        PlaybackRequestListener playbackRequestListener = new PlaybackRequestListener(focusController);
        CallbackSubscriber subscriber2 = new CallbackSubscriber(playbackRequestListener, scheduler, errorHandler);
        // playbackRequests feeds three subscribers: this PlaybackRequestListener, and further down
        // the MediaSessionListener and the status lambda.
        Source requestSource = bundle.playbackRequests;
        try {
            SubscribeHook hook = RxHooks.flowableSubscribeHook;
            requestSource.subscribe(subscriber2);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable t) {
            ErrorReporter.throwIfFatal(t);
            RxHooks.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
        list.add(subscriber2);

        PlaybackToggleListener playbackToggleListener = new PlaybackToggleListener(focusController);
        CallbackSubscriber subscriber3 = new CallbackSubscriber(playbackToggleListener, scheduler, errorHandler);
        // Toggle events come from the EventHolder resolved from statsSource, not from bundle.
        Source eventSource = eventHolder.toggleEvents;
        try {
            SubscribeHook hook = RxHooks.flowableSubscribeHook;
            eventSource.subscribe(subscriber3);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable t) {
            ErrorReporter.throwIfFatal(t);
            RxHooks.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
        list.add(subscriber3);

        // The transitioner is taken from the coordinator. At the end of get it receives its state
        // supplier and playbackState.
        BackgroundTransitioner coordinatorTransitioner = coordinator.backgroundTransitioner;

        MediaSessionListener mediaSessionListener = new MediaSessionListener(coordinatorTransitioner);
        CallbackSubscriber subscriber4 = new CallbackSubscriber(mediaSessionListener, scheduler, errorHandler);
        try {
            SubscribeHook hook = RxHooks.flowableSubscribeHook;
            requestSource.subscribe(subscriber4);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable t) {
            ErrorReporter.throwIfFatal(t);
            RxHooks.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
        list.add(subscriber4);

        StatusHandler coordinatorStatusHandler = coordinator.statusHandler;
        // Each event on playbackRequests is cast to StatusEvent here. An event of any other type
        // raises ClassCastException inside this subscriber.
        Scheduler2 statusLambda = event -> coordinatorStatusHandler.onStatusEvent((StatusEvent) event);
        CallbackSubscriber subscriber5 = new CallbackSubscriber(statusLambda, scheduler, errorHandler);
        try {
            SubscribeHook hook = RxHooks.flowableSubscribeHook;
            requestSource.subscribe(subscriber5);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable t) {
            ErrorReporter.throwIfFatal(t);
            RxHooks.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
        list.add(subscriber5);

        // expState comes from the coordinator's settingsHolder. It is reused further down when the
        // state supplier is chosen.
        ExperimentState expState = coordinator.settingsHolder.experimentState;
        if (expState.sequence + 20 >= 0) {
            boolean earlyGate = ExperimentGates.DEFAULT_GATE.enabled;
        }
        ExperimentGate gate = ExperimentGates.DEFAULT_GATE;
        boolean gateOn = gate.enabled;
        ExperimentSnapshot snapshot = expState.snapshot;
        // expFlags stays 0 when there is no snapshot, when the flag is absent, or when its value
        // is not of case 2. In each of these cases the DPM subscription is skipped.
        long expFlags = 0L;
        if (snapshot != null) {
            ExperimentConfig config = snapshot.message().experimentConfig;
            if (config == null) config = ExperimentConfig.DEFAULT_INSTANCE;
            ConfigValue val = (ConfigValue) DesugarCollections.unmodifiableMap(config.flagValues).get(45624290L);
            // Only a value stored as case 2 is read, as a Long. For example, 96 (64 + 32) has bit
            // 64 set and enables the subscription, while 32 does not.
            if (val != null && val.valueCase == 2) expFlags = (Long) val.value;
        }
        // Bit 0x40 of experiment 45624290 adds the "DPM" status subscription
        if ((expFlags & 64L) != 0L) {
            Scheduler2 statusLambda2 = event -> coordinatorStatusHandler.onStatusChange((StatusChangeEvent) event);
            TaggedSource tag2 = new TaggedSource(statusLambda2, "DPM");
            CallbackSubscriber subscriber6 = new CallbackSubscriber(tag2, scheduler, errorHandler);
            try {
                SubscribeHook hook = RxHooks.flowableSubscribeHook;
                videoRequestSource.subscribe(subscriber6);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable t) {
                ErrorReporter.throwIfFatal(t);
                RxHooks.onError(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }
            list.add(subscriber6);
        }
        // Sequencer-ended events come from the sinkBusSource stream and go to the coordinator
        // itself, each cast to SequencerEndedEvent.
        Scheduler2 seqLambda1 = event -> coordinator.handleSequencerEndedEvent((SequencerEndedEvent) event);
        CallbackSubscriber subscriber7 = new CallbackSubscriber(seqLambda1, scheduler, errorHandler);
        try {
            SubscribeHook hook = RxHooks.flowableSubscribeHook;
            sinkBusSource.subscribe(subscriber7);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable t) {
            ErrorReporter.throwIfFatal(t);
            RxHooks.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
        list.add(subscriber7);

        Source pipelineSource = bundle.serviceExceptions;
        // Each item on serviceExceptions is cast to PlaybackServiceException and passed to the
        // coordinator's handler.
        Scheduler2 pipeLambda = event -> coordinator.handlePlaybackServiceException((PlaybackServiceException) event);
        CallbackSubscriber subscriber8 = new CallbackSubscriber(pipeLambda, scheduler, errorHandler);
        try {
            SubscribeHook hook = RxHooks.flowableSubscribeHook;
            pipelineSource.subscribe(subscriber8);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable t) {
            ErrorReporter.throwIfFatal(t);
            RxHooks.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
        list.add(subscriber8);

        Source routingSource = bundle.playbackStates;
        // Playback states from bundle.playbackStates reach the coordinator through
        // PlaybackStateListener.
        PlaybackStateListener playbackStateListener = new PlaybackStateListener(coordinator);
        CallbackSubscriber subscriber9 = new CallbackSubscriber(playbackStateListener, scheduler, errorHandler);
        try {
            SubscribeHook hook = RxHooks.flowableSubscribeHook;
            routingSource.subscribe(subscriber9);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable t) {
            ErrorReporter.throwIfFatal(t);
            RxHooks.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
        list.add(subscriber9);

        CaptionController trackSelector = coordinator.captionController;
        // With no caption controller, both caption subscriptions are skipped: the tagged CAPC
        // listener on videoRequests and the track-state listener on trackStates.
        if (trackSelector != null) {
            CaptionListener captionListener = new CaptionListener(trackSelector);
            TaggedSource tag3 = new TaggedSource(captionListener, "CAPC");
            CallbackSubscriber subscriber10 = new CallbackSubscriber(tag3, scheduler, errorHandler);
            try {
                SubscribeHook hook = RxHooks.flowableSubscribeHook;
                videoRequestSource.subscribe(subscriber10);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable t) {
                ErrorReporter.throwIfFatal(t);
                RxHooks.onError(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }
            list.add(subscriber10);

            Source listSource = bundle.trackStates;
            TrackStateListener trackStateListener = new TrackStateListener(trackSelector);
            CallbackSubscriber subscriber11 = new CallbackSubscriber(trackStateListener, scheduler, errorHandler);
            try {
                SubscribeHook hook = RxHooks.flowableSubscribeHook;
                listSource.subscribe(subscriber11);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable t) {
                ErrorReporter.throwIfFatal(t);
                RxHooks.onError(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }
            list.add(subscriber11);
        }

        PlaybackNotifier activityNotifier = coordinator.playbackNotifier;
        // The notifier's state changes go through NotificationMapper first, so
        // NotificationListener receives the mapped values rather than the raw state changes.
        Source activitySource = activityNotifier.stateProvider.stateChanges;
        NotificationMapper notificationMapper = new NotificationMapper(activityNotifier);
        Source mapped = new MappedSource(activitySource, notificationMapper);
        Function3 assemblyHook = RxHooks.assemblyHook;
        SubscriptionList activitySubs = activityNotifier.subscriptions;
        NotificationListener notificationListener = new NotificationListener(activityNotifier);
        CallbackSubscriber subscriber12 = new CallbackSubscriber(notificationListener, scheduler, errorHandler);
        try {
            SubscribeHook hook = RxHooks.flowableSubscribeHook;
            mapped.subscribe(subscriber12);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable t) {
            ErrorReporter.throwIfFatal(t);
            RxHooks.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
        // This subscriber goes into the notifier's own subscriptions list instead of the local
        // one, so it is held with the notifier.
        activitySubs.add(subscriber12);

        // experimentFlags falls back to ExperimentFlags.DEFAULT_INSTANCE at every missing level:
        // no ExperimentValues, no config, or a config without flags.
        ExperimentValues cfg = coordinator.experimentValues;
        ExperimentFlags experimentFlags;
        if (cfg != null) {
            ExperimentConfig2 inner;
            // Without a cached config, the loader is subscribed with a ResultHolderImpl and
            // awaitResult supplies the value. A null result falls back to
            // ExperimentConfig2.DEFAULT_INSTANCE.
            if (cfg.cachedConfig == null) {
                ProtoSource loader = cfg.configSource;
                Object defaultVal = ExperimentConfig2.DEFAULT_INSTANCE;
                ResultHolder result = new ResultHolderImpl();
                try {
                    SubscribeHook hook = RxHooks.protoSubscribeHook;
                    loader.subscribe(result);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable t) {
                    ErrorReporter.throwIfFatal(t);
                    RxHooks.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object res = result.awaitResult();
                inner = (ExperimentConfig2) (res != null ? res : defaultVal);
            } else {
                inner = cfg.cachedConfig;
            }
            if (inner != null) {
                ExperimentConfig2 inner2;
                // The config is resolved again in the same way. When nothing is cached, this
                // subscribes to the loader a second time.
                if (cfg.cachedConfig == null) {
                    ProtoSource loader = cfg.configSource;
                    Object defaultVal = ExperimentConfig2.DEFAULT_INSTANCE;
                    ResultHolder result = new ResultHolderImpl();
                    try {
                        SubscribeHook hook = RxHooks.protoSubscribeHook;
                        loader.subscribe(result);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable t) {
                        ErrorReporter.throwIfFatal(t);
                        RxHooks.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object res = result.awaitResult();
                    inner2 = (ExperimentConfig2) (res != null ? res : defaultVal);
                } else {
                    inner2 = cfg.cachedConfig;
                }
                experimentFlags = inner2.experimentFlags;
                if (experimentFlags == null) experimentFlags = ExperimentFlags.DEFAULT_INSTANCE;
            } else {
                experimentFlags = ExperimentFlags.DEFAULT_INSTANCE;
            }
        } else {
            experimentFlags = ExperimentFlags.DEFAULT_INSTANCE;
        }
        // Missing media or ads sections fall back to their default instances before enabled is
        // read.
        MediaConfig mediaConfig = experimentFlags.mediaConfig;
        if (mediaConfig == null) mediaConfig = MediaConfig.DEFAULT_INSTANCE;
        AdsConfig adsConfig = mediaConfig.adsConfig;
        if (adsConfig == null) adsConfig = AdsConfig.DEFAULT_INSTANCE;
        // When enabled, a previously registered audio device callback is unregistered from the
        // device monitor. If no callback is held, nothing happens.
        if (adsConfig.enabled) {
            AudioDeviceCallbackHolder cbHolder = coordinator.audioDeviceCallbackHolder;
            AudioDeviceCallback cb = cbHolder.callback;
            if (cb != null) {
                cbHolder.deviceMonitor.unregister(cb);
            }
        }
        if (expState.version + 397 >= 0) {
            boolean lateGate = gate.enabled;
        }
        boolean lateGateOn = gate.enabled;
        // Experiment 45784494 swaps the clock-based state supplier for an always-active one
        StateSupplier playerHolder;
        selectSupplier: {
            if (snapshot != null) {
                ExperimentConfig config = snapshot.message().experimentConfig;
                if (config == null) config = ExperimentConfig.DEFAULT_INSTANCE;
                ConfigValue cv = (ConfigValue) DesugarCollections.unmodifiableMap(config.flagValues).get(45784494L);
                if (cv != null && cv.valueCase == 1 && (Boolean) cv.value) {
                    playerHolder = new ActiveStateSupplier();
                    break selectSupplier;
                }
            }
            // Used when the snapshot is absent, or the flag is missing, stored as a non-boolean
            // case, or false. State then comes from the ClockHolder resolved from stateSource.
            playerHolder = clockHolder::currentState;
        }
        // These fields are set after all subscriptions exist. The MediaSessionListener subscribed
        // above wraps this same transitioner object.
        coordinatorTransitioner.playerHolder = playerHolder;
        coordinatorTransitioner.playbackState = coordinator.playbackState;
        SubtitleSettings activeSubtitleSettings = coordinator.subtitleSettings;
        // getAndSet makes this block run once per SubtitleSettings instance. The first get to find
        // initialized false runs it; later calls, including concurrent ones, skip it.
        if (!activeSubtitleSettings.initialized.getAndSet(true)) {
            Provider cfgProvider = activeSubtitleSettings.configProvider;
            ExperimentState expState2 = ((PlayerConfigHolder) cfgProvider.get()).experimentState;
            if (expState2.version + 69 >= 0) {
                boolean gateA = gate.enabled;
            }
            boolean gateAOn = gate.enabled;
            ExperimentSnapshot snap2 = expState2.snapshot;
            if (snap2 != null) {
                ExperimentConfig cfg2 = snap2.message().experimentConfig;
                if (cfg2 == null) cfg2 = ExperimentConfig.DEFAULT_INSTANCE;
                // Flag 45411737 must be a boolean (case 1) and true before the cached player
                // settings are consulted at all.
                ConfigValue cv2 = (ConfigValue) DesugarCollections.unmodifiableMap(cfg2.flagValues).get(45411737L);
                if (cv2 != null && cv2.valueCase == 1 && (Boolean) cv2.value) {
                    PlayerSettings playerSettings = (PlayerSettings) ((ConfigFetcher) activeSubtitleSettings.fetcherProvider.get()).cached();
                    // If the settings carry presence bit 16384, their enabled value is logged and
                    // published. Otherwise, flag 45411738 may publish TRUE instead.
                    if ((playerSettings.presenceBits & 16384) != 0) {
                        boolean playerFlag = playerSettings.enabled;
                        Backend flags = ((PlayerConfigHolder) cfgProvider.get()).backend;
                        int fieldId = FieldIds.DEFAULT_ID;
                        if (flags.isEnabled(1073830227)) {
                            // When the backend flag is on, two key/value pairs are written to
                            // consecutive slots and submitted. For example, with index 5:
                            // keys[5]=88402 gets 1 or 0 from playerFlag, keys[6]=88401 gets 1, and
                            // index ends at 7.
                            EncodingBuffer buf = activeSubtitleSettings.eventLogger.obtainBuffer(2);
                            long val2 = playerFlag ? 1L : 0L;
                            int idx = buf.index;
                            buf.keys[idx] = 88402;
                            buf.index = idx + 1;
                            buf.values[idx] = val2;
                            buf.keys[idx + 1] = 88401;
                            buf.index = idx + 2;
                            buf.values[idx + 1] = 1L;
                            buf.sink.submit(buf);
                        }
                        // Published whether or not the event was logged.
                        Optional opt = Optional.of(playerSettings.enabled);
                        activeSubtitleSettings.settingPublisher.publish(opt);
                    } else {
                        ExperimentState expState3 = ((PlayerConfigHolder) cfgProvider.get()).experimentState;
                        if (expState3.version + 70 >= 0) {
                            boolean gate3 = gate.enabled;
                        }
                        boolean gate3On = gate.enabled;
                        ExperimentSnapshot snap3 = expState3.snapshot;
                        if (snap3 != null) {
                            ExperimentConfig cfg3 = snap3.message().experimentConfig;
                            if (cfg3 == null) cfg3 = ExperimentConfig.DEFAULT_INSTANCE;
                            ConfigValue cv3 = (ConfigValue) DesugarCollections.unmodifiableMap(cfg3.flagValues).get(45411738L);
                            if (cv3 != null && cv3.valueCase == 1 && (Boolean) cv3.value) {
                                Optional opt = Optional.of(Boolean.TRUE);
                                activeSubtitleSettings.settingPublisher.publish(opt);
                            }
                        }
                    }
                }
            }
            // A null future from loadSettings is skipped. Otherwise a listener is attached with
            // the inline executor, bound to the current trace span, or to a new span when none is
            // active. The cast to FutureImpl requires that concrete future type.
            ListenableFuture future3 = activeSubtitleSettings.loadSettings();
            if (future3 != null) {
                ResultCapture capture = new ResultCapture();
                Executor background = BackgroundExecutors.background;
                InlineExecutor direct = InlineExecutor.INSTANCE;
                ResponseConsumer responseConsumer = BackgroundExecutors.DEFAULT_CONSUMER;
                CallbackWrapper wrapper = new CallbackWrapper(responseConsumer, null, capture);
                long traceId = TraceIds.ROOT_ID;
                ContextState ctxState = (ContextState) ContextLocals.current.get();
                TraceSpan span = ctxState.span;
                if (span == null || span == ContextEmpty.NONE) {
                    span = ContextFactory2.createSpan(ctxState);
                }
                ContextBinder binder = new ContextBinder(span, wrapper);
                ListenerRunnable listener = new ListenerRunnable(future3, binder);
                FutureImpl impl = (FutureImpl) future3;
                impl.delegate.addListener(listener, direct);
            }
        }
        // This prefetch check runs on every call, outside the one-time block above. The prefetched
        // flag gives it its own once-only guard.
        ExperimentState expState4 = ((PlayerConfigHolder) activeSubtitleSettings.configProvider.get()).experimentState;
        if (expState4.version + 353 >= 0) {
            boolean gate4 = gate.enabled;
        }
        boolean gate4On = gate.enabled;
        ExperimentSnapshot snap4 = expState4.snapshot;
        if (snap4 != null) {
            ExperimentConfig cfg4 = snap4.message().experimentConfig;
            if (cfg4 == null) cfg4 = ExperimentConfig.DEFAULT_INSTANCE;
            ConfigValue cv4 = (ConfigValue) DesugarCollections.unmodifiableMap(cfg4.flagValues).get(45758682L);
            // Flag 45758682 must be a boolean that is true, and prefetched must not yet be set.
            // getAndSet is evaluated last, so the guard is used up only when the flag is on.
            if (cv4 != null && cv4.valueCase == 1 && (Boolean) cv4.value && !activeSubtitleSettings.prefetched.getAndSet(true)) {
                ListenableFuture future4 = ((ConfigFetcher) activeSubtitleSettings.fetcherProvider.get()).fetch();
                ComponentProvider execProvider2 = ((ProviderHolder2) activeSubtitleSettings.executorProvider).delegate;
                // The executor binding is required. If it is missing, IllegalStateException is
                // thrown after prefetched is already set, so no later call starts the prefetch
                // again.
                if (execProvider2 == null) throw new IllegalStateException();
                Executor executor2 = (Executor) execProvider2.get();
                ResultListener resultListener = new ResultListener();
                SourceTask sourceTask = new SourceTask(activeSubtitleSettings);
                Executor background2 = BackgroundExecutors.background;
                CallbackWrapper wrapper2 = new CallbackWrapper(sourceTask, null, resultListener);
                long traceId2 = TraceIds.ROOT_ID;
                ContextState ctxState2 = (ContextState) ContextLocals.current.get();
                TraceSpan span2 = ctxState2.span;
                if (span2 == null || span2 == ContextEmpty.NONE) {
                    span2 = ContextFactory2.createSpan(ctxState2);
                }
                ContextBinder binder2 = new ContextBinder(span2, wrapper2);
                ListenerRunnable listener2 = new ListenerRunnable(future4, binder2);
                // Unlike the load listener, the fetch listener runs on the executor from
                // executorProvider, and SourceTask receives the subtitle settings.
                future4.addListener(listener2, executor2);
            }
        }
        // The coordinator is returned with its streams wired and its transitioner configured.
        return coordinator;
    }
}
