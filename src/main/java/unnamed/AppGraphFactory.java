/*
 * Resolves every dependency, builds a PlaybackStateTracker, then reads experiment flags from the
 * tracker's own PlayerFlags to decide which of its streams to subscribe to. Three dependencies are
 * not fetched with a plain get(): serviceHolder and the delegate inside playerState are
 * ForwardingFactory instances unwrapped through their a field, and responseHolder is an
 * OptionalBindingFactory whose Guava Optional is unwrapped by hand. Two boolean flags, checked in
 * order, gate the event-stream subscription. Bit 0 of a long flag gates the two player-event
 * subscriptions. Every step runs again on each get(), so each call yields a new tracker and new
 * subscriptions.
 */
package unnamed;

import com.google.common.base.Optional;

import android.os.Handler;

import java.util.Collections;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * Builds a PlaybackStateTracker from fourteen providers. Depending on flags, it subscribes the
 * tracker to its own streams before returning it. Every subscription made here goes into the RxCompositeDisposable
 * created for this call.
 */
public final class AppGraphFactory implements Factory {
    /**
     * Most fields are resolved through get(). serviceHolder, responseHolder and playerState are
     * cast to concrete factory types, so binding another ComponentProvider kind there makes get()
     * fail with ClassCastException.
     */
    private final ComponentProvider eventLogger;
    private final ComponentProvider playerConfig;
    private final ComponentProvider mainHandler;
    private final ComponentProvider backgroundScheduler;
    private final ComponentProvider executor;
    private final ComponentProvider workerScheduler;
    private final ComponentProvider serviceHolder;
    private final ComponentProvider responseHolder;
    private final ComponentProvider timeSource;
    private final ComponentProvider playerState;
    private final ComponentProvider sessionManager;
    private final ComponentProvider streamSink;
    private final ComponentProvider errorReporter;
    private final ComponentProvider flagsProvider;

    public AppGraphFactory(ComponentProvider eventLogger, ComponentProvider playerConfig,
                           ComponentProvider mainHandler, ComponentProvider backgroundScheduler, ComponentProvider executor,
                           ComponentProvider workerScheduler, ComponentProvider serviceHolder, ComponentProvider responseHolder,
                           ComponentProvider timeSource, ComponentProvider playerState, ComponentProvider sessionManager,
                           ComponentProvider streamSink, ComponentProvider errorReporter, ComponentProvider flagsProvider) {
        this.eventLogger = eventLogger;
        this.playerConfig = playerConfig;
        this.mainHandler = mainHandler;
        this.backgroundScheduler = backgroundScheduler;
        this.executor = executor;
        this.workerScheduler = workerScheduler;
        this.serviceHolder = serviceHolder;
        this.responseHolder = responseHolder;
        this.timeSource = timeSource;
        this.playerState = playerState;
        this.sessionManager = sessionManager;
        this.streamSink = streamSink;
        this.errorReporter = errorReporter;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        EventLogger eventLoggerObj = (EventLogger) eventLogger.get();
        ComponentProvider mainHandlerProvider = mainHandler;
        // playerConfig goes through ProviderHelper.lazy instead of having get() called on it here,
        // and the tracker receives the resulting ElementsTransformer.
        ElementsTransformer playerConfigObj = ProviderHelper.lazy(playerConfig);
        Handler handler = (Handler) mainHandlerProvider.get();

        RxTaskScheduler backgroundObj = (RxTaskScheduler) backgroundScheduler.get();
        Executor executorObj = (Executor) executor.get();
        RxTaskScheduler workerObj = (RxTaskScheduler) workerScheduler.get();

        // serviceHolder must be a ForwardingFactory whose field a is already set. If a is null, get() throws
        // IllegalStateException before the tracker exists.
        ForwardingFactory serviceHolderObj = (ForwardingFactory) serviceHolder;
        // Reading a directly skips any scoping the holder's own get() would add; the provider
        // stored in a is called once per factory call.
        ComponentProvider serviceProvider = serviceHolderObj.a;
        if (serviceProvider == null) {
            throw new IllegalStateException();
        }
        ScheduledExecutorService service = (ScheduledExecutorService) serviceProvider.get();

        // presentInstance must be a FixedInstanceFactory whose b holds an Optional. An absent
        // Optional makes or() call defaultProvider.get(), and a present one returns its value
        // without touching defaultProvider. Example: Optional.of(cache) yields cache,
        // Optional.absent() yields whatever defaultProvider supplies.
        OptionalBindingFactory responseHolderObj = (OptionalBindingFactory) responseHolder;
        Provider responseProvider = responseHolderObj.defaultProvider;
        FixedInstanceFactory responseInstance = (FixedInstanceFactory) responseHolderObj.presentInstance;
        Optional response = (Optional) responseInstance.b;
        ResponseCache responseCache = (ResponseCache) response.or(responseProvider::get);

        TimeSource timeSource1 = (TimeSource) timeSource.get();

        // playerState is unwrapped twice: the ScopedProviderHolder's delegate must be a
        // ForwardingFactory, and an unset a throws IllegalStateException as for serviceHolder.
        ScopedProviderHolder playerStateObj = (ScopedProviderHolder) playerState;
        ForwardingFactory playerStateHolder = (ForwardingFactory) playerStateObj.delegate;
        ComponentProvider playerStateProvider = playerStateHolder.a;
        if (playerStateProvider == null) {
            throw new IllegalStateException();
        }
        BackgroundTransitioner playerStateObj2 = (BackgroundTransitioner) playerStateProvider.get();
        PlayerStateModel backgroundState = playerStateObj2.playerController;
        // Passes the playerController of the resolved BackgroundTransitioner to the tracker;
        // getClass() makes a null controller throw NullPointerException before construction.
        backgroundState.getClass();

        RxFlowable sessionManagerObj = (RxFlowable) sessionManager.get();
        RxFlowable streamSinkObj = (RxFlowable) streamSink.get();
        ExperimentValues errorReporterObj = (ExperimentValues) errorReporter.get();
        PlayerFlags flagsObj = (PlayerFlags) flagsProvider.get();

        // All dependencies are resolved before construction, so any provider failure leaves no
        // tracker behind. The flags read below come from tracker.flags, not from flagsObj.
        PlaybackStateTracker tracker = new PlaybackStateTracker(eventLoggerObj, playerConfigObj, handler,
                backgroundObj, executorObj, workerObj, service, responseCache, timeSource1,
                backgroundState, sessionManagerObj, streamSinkObj, errorReporterObj, flagsObj);

        // Collects the subscribers created below; it stays local to this call.
        RxCompositeDisposable bag = new RxCompositeDisposable(0);

        PlayerFlags flags = tracker.flags;
        FlagGroup flagBase = flags.primaryFlags;

        if (flagBase.booleanReadBase + 150 >= 0) {
            boolean flagRead = FlagRegistry.state.enabled;
        }

        FlagState flagDebugObj = FlagRegistry.state;
        boolean flagDebug = flagDebugObj.enabled;

        // A null configStore leaves both lookups that use it at their defaults: false for the
        // event-stream flag and 0 for the long flag.
        ConfigStore flagConfig = flagBase.configStore;

        // Either of two boolean flags turns on the subscription to the tracker's event stream.
        boolean subscribeToEvents = false;
        if (flagConfig != null) {
            // A config without experimentFlags uses ExperimentFlags.DEFAULT_INSTANCE, so a missing
            // map entry simply reads as unset. The lookup runs on a read-only view of values.
            ExperimentFlags experiments = flagConfig.getConfig().experimentFlags;
            if (experiments == null) {
                experiments = ExperimentFlags.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            Map experimentsMap = Collections.unmodifiableMap(experiments.values);
            FlagValue experimentResp = (FlagValue) experimentsMap.get(45654876L);
            // Only valueCase 1 (a boolean) counts; a missing key or another case leaves
            // subscribeToEvents false.
            if (experimentResp != null && experimentResp.valueCase == 1) {
                subscribeToEvents = (Boolean) experimentResp.value;
            }
        }

        // The secondary group is consulted whenever the primary lookup did not give true,
        // including an explicit false, so either group's true turns the subscription on.
        if (!subscribeToEvents) {
            FlagGroup flagBase2 = flags.secondaryFlags;
            if (flagBase2.booleanReadBase + 8 >= 0) {
                boolean flagRead2 = flagDebugObj.enabled;
            }

            boolean flagDebug2 = flagDebugObj.enabled;

            ConfigStore flagConfig2 = flagBase2.configStore;

            if (flagConfig2 != null) {
                ExperimentFlags experiments2 = flagConfig2.getConfig().experimentFlags;
                if (experiments2 == null) {
                    experiments2 = ExperimentFlags.DEFAULT_INSTANCE;
                }
                experiments2.getClass();
                Map experimentsMap2 = Collections.unmodifiableMap(experiments2.values);
                FlagValue experimentResp2 = (FlagValue) experimentsMap2.get(45407926L);
                if (experimentResp2 != null && experimentResp2.valueCase == 1) {
                    subscribeToEvents = (Boolean) experimentResp2.value;
                }
            }
        }

        if (subscribeToEvents) {
            RxFlowable eventStream = tracker.eventStream;
            TrackerStateConsumer stateConsumer = new TrackerStateConsumer(tracker);
            Scheduler2 consumerDefault1 = RxCoreFunctions.e;
            RxAction actionDefault = RxCoreFunctions.c;

            // TrackerStateConsumer receives each item of eventStream for this tracker;
            // RxCoreFunctions.e and .c fill the error and completion slots.
            RxLambdaSubscriber lambdaWrapper = new RxLambdaSubscriber(stateConsumer, consumerDefault1, actionDefault);

            // Subscribe errors: a NullPointerException passes through unchanged. Any other
            // Throwable goes to RxFatalErrors.a and RxStreamHooks.a and is rethrown as a NullPointerException with
            // the original as cause, so callers only ever see NullPointerException.
            try {
                RxBiFunction subscribeHook = RxStreamHooks.r;
                eventStream.k(lambdaWrapper);
            } catch (NullPointerException errNpe) {
                throw errNpe;
            } catch (Throwable t) {
                RxFatalErrors.a(t);
                RxStreamHooks.a(t);
                NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe2.initCause(t);
                throw npe2;
            }

            // Added to the bag only after k returns; if subscribing throws, get() throws and
            // returns no tracker.
            bag.d(lambdaWrapper);
        }

        if (flagBase.longReadBase + 20 >= 0) {
            boolean flagRead3 = flagDebugObj.enabled;
        }

        boolean flagDebug3 = flagDebugObj.enabled;

        // Stays 0 unless the primary config store holds this key with valueCase 2 (a long).
        long experimentValueLong = 0L;

        if (flagConfig != null) {
            ExperimentFlags experiments3 = flagConfig.getConfig().experimentFlags;
            if (experiments3 == null) {
                experiments3 = ExperimentFlags.DEFAULT_INSTANCE;
            }
            experiments3.getClass();
            Map experimentsMap3 = Collections.unmodifiableMap(experiments3.values);
            FlagValue experimentResp3 = (FlagValue) experimentsMap3.get(45624290L);
            if (experimentResp3 != null && experimentResp3.valueCase == 2) {
                experimentValueLong = (Long) experimentResp3.value;
            }
        }

        long mask = experimentValueLong;
        // Only bit 0 matters. Example: 5 (binary 101) turns on both player-event subscriptions,
        // while 4 (binary 100) or a missing flag leaves them off.
        boolean hasFlag = (mask & 1L) != 0L;

        if (hasFlag) {
            // Two slots, filled in order by the video-stage subscriber and then the
            // service-exception subscriber, and handed to the bag together.
            RxDisposable[] subscriptions = new RxDisposable[2];
            RxFlowable playerEvents = tracker.playerEventStream;
            VideoStageEventSelector lambdaInstance2 = new VideoStageEventSelector();
            RxMapper embedded = RxCoreFunctions.a;
            RxFlowable withLambda = new RxFlowableDistinctUntilChanged(playerEvents, embedded);
            RxMapper embeddedDup = RxStreamHooks.j;
            // The selector is wrapped in EventSelectorAdapter before it is passed to m.
            EventSelectorAdapter wrappedLambda = new EventSelectorAdapter(lambdaInstance2);
            int mode = RxFlowable.a;

            // Both chains start from the same playerEventStream, wrapped in RxFlowableDistinctUntilChanged with RxCoreFunctions.a, and
            // both use mode RxFlowable.a.
            RxFlowable result = withLambda.m(wrappedLambda, mode);

            VideoStageEventFilter lambdaInstance3 = new VideoStageEventFilter();
            // Only items accepted by VideoStageEventFilter reach handleVideoStageEvent; the
            // service-exception chain has no filter step.
            RxFlowable filtered = new RxFlowableFilter(result, lambdaInstance3);
            RxMapper dup2 = RxStreamHooks.j;

            PlaybackEventHandler trackerHandler1 = tracker.eventHandler;
            // getClass() makes a null eventHandler throw NullPointerException here, before either
            // lambda captures it.
            trackerHandler1.getClass();

            // Casts each item to VideoStageEvent; an item of another type throws
            // ClassCastException inside the consumer.
            Scheduler2 consumer1 = event -> trackerHandler1.handleVideoStageEvent((VideoStageEvent) event);
            Scheduler2 onError = RxCoreFunctions.e;
            RxAction onComplete = RxCoreFunctions.c;

            // Both observers share RxCoreFunctions.e as error callback and RxCoreFunctions.c as completion callback.
            RxLambdaSubscriber innerObserver1 = new RxLambdaSubscriber(consumer1, onError, onComplete);

            try {
                RxBiFunction errorHandler1 = RxStreamHooks.r;
                filtered.k(innerObserver1);
            } catch (NullPointerException e1) {
                throw e1;
            } catch (Throwable t1) {
                RxFatalErrors.a(t1);
                RxStreamHooks.a(t1);
                NullPointerException npe1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe1.initCause(t1);
                throw npe1;
            }

            // Stored only after k returns without throwing.
            subscriptions[0] = innerObserver1;

            PlaybackServiceExceptionSelector lambdaInstance4 = new PlaybackServiceExceptionSelector();
            RxFlowable withLambda2 = new RxFlowableDistinctUntilChanged(playerEvents, embedded);
            RxMapper dup3 = RxStreamHooks.j;

            RxFlowable result2 = withLambda2.m(new EventSelectorAdapter(lambdaInstance4), mode);

            trackerHandler1.getClass();

            // Casts each item to PlaybackServiceException before handing it to the tracker's
            // handler.
            Scheduler2 consumer2 = event -> trackerHandler1.handlePlaybackServiceException((PlaybackServiceException) event);

            RxLambdaSubscriber innerObserver2 = new RxLambdaSubscriber(consumer2, onError, onComplete);

            try {
                RxBiFunction errorHandler2 = RxStreamHooks.r;
                result2.k(innerObserver2);
            } catch (NullPointerException e2) {
                throw e2;
            } catch (Throwable t2) {
                RxFatalErrors.a(t2);
                RxStreamHooks.a(t2);
                NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe2.initCause(t2);
                throw npe2;
            }

            subscriptions[1] = innerObserver2;

            // Adds both subscribers in one call.
            bag.f(subscriptions);
        }

        // The tracker is returned whether or not any subscription was made.
        return tracker;
    }
}
