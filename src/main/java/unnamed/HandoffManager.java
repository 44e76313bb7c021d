/*
 * Drives a handoff attempt: it watches three state sources, gathers their reports through
 * HandoffStateCollector, and sends a handoff command request whose response goes to
 * HandoffResponseHandler. Outcomes that stop the attempt are published as false on the response
 * controller's state subject. Lifecycle start subscribes and stop tears down, but both are skipped
 * when the backend value or an experiment sets experimentEnabled. Experiment values can also
 * short-circuit the subscription, either refusing outright or sending the command immediately.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.Executor;

public final class HandoffManager implements DefaultLifecycleObserver {

    /**
     * Holds the latest SessionTarget per HandoffFeatureType, written by HandoffStateCollector. It is
     * cleared in onStop so that a new subscription starts from empty instead of reaching three
     * entries from stale reports.
     */
    public final Map responses = new ConcurrentHashMap();

    /**
     * Holds the state subscription so onStop can clear it.
     */
    public final SubscriptionList disposables = new SubscriptionList(0);

    private final boolean experimentEnabled;

    private final HandoffService handoffService;

    public final HandoffResponseController responseController;

    private final MdxSessionManager session;

    private final HandoffStateSource stateProvider;

    /**
     * Set by sendHandoffCommand when a duck level nibble equals 13 and never reset in this class,
     * so every later call on the same instance publishes false without sending.
     */
    private boolean cancelled = false;

    private final ClientConfig featureFlags;

    private final FlagResolver handoffConfig;

    public HandoffManager(HandoffService handoffService, HandoffResponseController responseController, MdxSessionManager session, HandoffStateSource stateProvider, FlagResolver handoffConfig, Backend backend, ClientConfig featureFlags) {
        this.handoffService = handoffService;
        this.responseController = responseController;
        this.session = session;
        this.stateProvider = stateProvider;
        this.handoffConfig = handoffConfig;
        boolean logEnabled = false;
        // experimentEnabled becomes true when the backend value for 1073951412 is nonzero. Only
        // when that value is zero is the experiment entry keyed 45789833 consulted, and then it
        // must exist with type 1 and Boolean true. Without a player state the field stays false.
        if (backend.getInt(1073951412) == 0) {
            if (handoffConfig.version + 224 >= 0) {
                FlagHolder flags = Flags.instance;
                boolean value = flags.enabled;
            }
            FlagHolder flags = Flags.instance;
            boolean value = flags.enabled;
            PlayerState playerState = handoffConfig.playerState;
            if (playerState != null) {
                ExperimentConfig experimentConfig = playerState.snapshot().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                Map configValues = Collections.unmodifiableMap(experimentConfig.values);
                ConfigValue configValue = (ConfigValue) configValues.get(45789833L);
                if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                    logEnabled = true;
                }
            }
        } else {
            logEnabled = true;
        }
        this.experimentEnabled = logEnabled;
        this.featureFlags = featureFlags;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Teardown and setup are symmetric: both are skipped when experimentEnabled is true, and
        // since that field is final, a subscription started in onStart is always cleared here.
        if (!experimentEnabled) {
            this.disposables.clear();
            this.responses.clear();
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        if (!experimentEnabled) {
            startStateSubscription();
        }
    }

    /**
     * Refuses, publishing false, when a session is already active or the handoff is cancelled;
     * otherwise it builds and sends the request and hands its future to the response handler.
     * Called from HandoffStateCollector and directly from startStateSubscription.
     */
    public final void sendHandoffCommand() {
        MdxSessionManager session = this.session;
        MdxSession activeSession = session.getCurrentSession();
        if (activeSession != null) {
            LogTag tag = LogTags.TAG;
            HandoffResponseController responseController = this.responseController;
            BehaviorStream stateSubject = responseController.stateSubject;
            stateSubject.emit(Boolean.FALSE);
            return;
        }

        FlagSet flagSet = this.featureFlags.flagSet;
        // An unset flag set is read as its default instance, as the other readers of it do.
        if (flagSet == null) {
            flagSet = FlagSet.DEFAULT_INSTANCE;
        }

        // Either nibble set to 13 cancels the handoff.
        int audioDuckingModeValue1 = flagSet.audioDuckingLevel & 0x0f;
        if (audioDuckingModeValue1 == 13) {
            this.cancelled = true;
        } else {
            int audioDuckingModeValue2 = (flagSet.audioDuckingLevel >> 4) & 0x0f;
            if (audioDuckingModeValue2 == 13) {
                this.cancelled = true;
            }
        }

        if (this.cancelled) {
            LogTag tag2 = LogTags.TAG;

            HandoffResponseController responseController2 = this.responseController;
            BehaviorStream stateSubject2 = responseController2.stateSubject;
            stateSubject2.emit(Boolean.FALSE);
            return;
        }

        HandoffService service = this.handoffService;
        MessageBuilder handoffBuilder = (MessageBuilder) HandoffRequest.DEFAULT_INSTANCE.newBuilderForType();
        // Each field write calls copyOnWrite first and then sets its presence bit: typeCode 5 with
        // bit 2, the unknown feature type's number with bit 4, and resumeMode 1 with bit 16.
        int typeCode = 5;
        handoffBuilder.ensureMutable();
        HandoffRequest r1 = (HandoffRequest) handoffBuilder.instance();
        r1.typeCode = typeCode;
        r1.bitField |= 2;

        HandoffFeatureType featureType = HandoffFeatureType.HANDOFF_FEATURE_TYPE_UNKNOWN;
        handoffBuilder.ensureMutable();
        HandoffRequest r2 = (HandoffRequest) handoffBuilder.instance();
        r2.featureType = featureType.number;
        r2.bitField |= 4;

        boolean showResume = true;
        handoffBuilder.ensureMutable();
        HandoffRequest r3 = (HandoffRequest) handoffBuilder.instance();
        r3.resumeMode = showResume ? 1 : 0;
        r3.bitField |= 16;
        HandoffRequest handoffRequest = (HandoffRequest) handoffBuilder.build();

        MessageBuilder requestBuilder = (MessageBuilder) CommandRequest.DEFAULT_INSTANCE.newBuilderForType();
        requestBuilder.ensureMutable();
        CommandRequest r = (CommandRequest) requestBuilder.instance();
        // getClass() throws NullPointerException if the built request is null, before it is
        // stored; requestCase 3 records which request variant is set.
        handoffRequest.getClass();
        r.request = handoffRequest;
        r.requestCase = 3;

        Client client = service.client;
        ListenableFuture response = client.send(requestBuilder);

        HandoffResponseHandler handler = new HandoffResponseHandler(this.responseController);
        Executor mainExecutor = BackgroundExecutors.lock;
        ThrowableConsumer errorCallback = BackgroundExecutors.logFailure;
        // The wrapper pairs the response handler with the shared error consumer from
        // BackgroundExecutors.
        CallbackWrapper callbackWrapper = new CallbackWrapper(handler, null, errorCallback);
        TraceState contextHolder = (TraceState) Tracer.STATE.get();
        Trace context = contextHolder.trace;
        // If the current frame has no trace or only the empty one, a new trace is made from the
        // frame, so the callback is always wrapped with a non-empty trace.
        boolean contextIsInvalid =
                context == null
                        || context == Traces.EMPTY;
        if (contextIsInvalid) {
            context = TraceRoots.currentOrRoot(contextHolder);
        }
        TracedCallback contextWrapper = new TracedCallback(context, callbackWrapper);
        ListenerRunnable listener = new ListenerRunnable(response, contextWrapper);

        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        // The executor is direct, so the listener runs on whichever thread completes the future.
        response.addListener(listener, directExecutor);
    }

    /**
     * Checks two experiments before subscribing. Entry 45645382 publishes false and stops; failing
     * that, entry 45615440 sends the command at once with no subscription. Each entry counts only
     * if it is present, has type 1 and holds Boolean true, and a missing player state counts as
     * false.
     */
    public final void startStateSubscription() {
        FlagResolver config = this.handoffConfig;
        if (config.version + 142 >= 0) {
            FlagHolder flags = Flags.instance;
            boolean value = flags.enabled;
        }

        FlagHolder flags = Flags.instance;
        boolean value1 = flags.enabled;
        PlayerState playerState = config.playerState;
        boolean disableFlag = false;
        if (playerState != null) {
            ExperimentConfig experimentConfig = playerState.snapshot().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            Map configValues = Collections.unmodifiableMap(experimentConfig.values);
            ConfigValue configValue = (ConfigValue) configValues.get(45645382L);
            if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                disableFlag = true;
            }
        }

        if (disableFlag) {
            HandoffResponseController responseController = this.responseController;
            BehaviorStream stateSubject = responseController.stateSubject;
            stateSubject.emit(Boolean.FALSE);
            return;
        }
        if (config.version + 105 >= 0) {
            boolean value = flags.enabled;
        }
        boolean value2 = flags.enabled;
        PlayerState playerState2 = config.playerState;
        boolean sendFlag = false;
        if (playerState2 != null) {
            ExperimentConfig experimentConfig1 = playerState2.snapshot().experimentConfig;
            if (experimentConfig1 == null) {
                experimentConfig1 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            Map configValues = Collections.unmodifiableMap(experimentConfig1.values);
            ConfigValue configValue = (ConfigValue) configValues.get(45615440L);
            if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                sendFlag = true;
            }
        }

        if (sendFlag) {
            sendHandoffCommand();
            return;
        }
        SubscriptionList subscriptions = this.disposables;

        HandoffStateSource provider = this.stateProvider;
        Source sessionState = provider.observeSessionState();
        Function3 schedulerFunc1 = Functions.IDENTITY;
        // Session state, queue state and the state machine each pass on only a report that
        // differs from the one before it, and are put into one source array, so the collector
        // sees reports from all three.
        DistinctOperator source1 = new DistinctOperator(sessionState, schedulerFunc1);
        Function3 schedulerFunc2 = RxHooks.onAssembly;

        Source queueState = provider.observeQueueState();
        DistinctOperator source2 = new DistinctOperator(queueState, schedulerFunc1);
        Function3 schedulerFunc3 = RxHooks.onAssembly;

        Source stateMachine = provider.observeStateMachine();
        DistinctOperator source3 = new DistinctOperator(stateMachine, schedulerFunc1);
        Function3 schedulerFunc4 = RxHooks.onAssembly;

        Source sources = new ArraySource(new Source[]{source1, source2, source3});
        Function3 schedulerFunc5 = RxHooks.onAssembly;

        // The three streams of the array are merged (each stream is its own item).
        Function3 schedulerFunc = schedulerFunc1;
        sources = new FlatMapSource(sources, schedulerFunc);
        Function3 schedulerFunc6 = RxHooks.onAssembly;

        HandoffStateCollector collector = new HandoffStateCollector(this);
        // Errors of the streams go to the unhandled-error hook; completion does nothing.
        EventConsumer onError = RxFunctions.ON_ERROR;
        CompletionAction onComplete = RxFunctions.EMPTY_ACTION;
        DisposableRef subscription = new DisposableRef(collector, onError, onComplete);

        try {
            Scheduler2 errorHandler = RxHooks.errorHandler;
            Source handoffStream = sources;
            handoffStream.subscribe(subscription);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            RxHooks.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        // The subscription is added only after subscribe returns normally, so a failed subscribe
        // leaves nothing for onStop to clear.
        subscriptions.add(subscription);
    }
}
