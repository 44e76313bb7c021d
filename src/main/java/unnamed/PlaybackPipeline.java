/*
 * Watches load requests and decides when the active player should be paused or resumed. Behind an
 * experiment flag, the constructor subscribes runPipeline to the start source. Each request pauses
 * the player, drops the previous subscription and builds a new chain that merges stage, interrupt,
 * queue and latency signals into Boolean values for PauseResumeConsumer. That consumer shares the
 * paused field, and the latency classes read events and playbackContext from here.
 */
package unnamed;

import java.util.Collections;

import javax.inject.Provider;

final class PlaybackPipeline {
    public final PipelineContext playbackContext;
    /**
     * Set by runPipeline and cleared when a true value arrives; a false value only acts while this
     * is false.
     */
    public boolean paused;
    private final HostContext scheduler;
    final Provider playerProvider;
    /**
     * Tracks the subscriber of the current request's chain and is cleared at the start of each
     * runPipeline.
     */
    private final SubscriptionList disposables;
    public final Source events;

    public PlaybackPipeline(Provider playerProvider, Source events,
                            HostContext scheduler, PipelineContext playbackContext,
                            Source startSource) {
        this.playerProvider = playerProvider;
        this.events = events;
        this.scheduler = scheduler;
        this.playbackContext = playbackContext;
        this.disposables = new SubscriptionList(0);

        // Subscribe to load requests when experiment 45363623 is on
        ExperimentFlags exFlags = playbackContext.pipelineFlags;
        if (exFlags.indexBase + 11 >= 0) {
            boolean logFlag = ExperimentFlags.INSTANCE.enabled;
        }
        boolean logFlag = ExperimentFlags.INSTANCE.enabled;
        ConfigStore configStore = exFlags.configStore;
        // With no config store, or with the boolean under key 45363623 unset, nothing is
        // subscribed and runPipeline is never triggered from here.
        if (configStore != null) {
            ExperimentConfig expCfg = configStore.getConfig().experimentConfig;
            if (expCfg == null) {
                expCfg = ExperimentConfig.DEFAULT;
            }
            ExperimentValue value = (ExperimentValue) Collections.unmodifiableMap(expCfg.values).get(45363623L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                EventConsumer onNext = item -> runPipeline((LoadRequest) item);
                EventConsumer onError = RxFunctions.ON_ERROR;
                CompletionAction onComplete = RxFunctions.EMPTY_ACTION;
                DisposableRef internalObserver = new DisposableRef(onNext, onError, onComplete);

                // A NullPointerException from subscribe propagates unchanged; any other non-fatal
                // failure is reported to RxPlugins.onError and then rethrown as a
                // NullPointerException with the original as its cause.
                try {
                    HookFunction hook = RxPlugins.subscribeHook;
                    startSource.subscribe(internalObserver);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    ErrorReporter.throwIfFatal(t);
                    RxPlugins.onError(t);
                    NullPointerException npe = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
            }
        }
    }

    /**
     * Synchronized, so overlapping requests build their chains one at a time and keep paused and
     * disposables consistent.
     */
    final synchronized void runPipeline(LoadRequest request) {
        // Pause any active player
        PlayerHandle handle = (PlayerHandle) this.playerProvider.get();
        handle.state.set(PlayerState.PAUSED);
        handle.counter.incrementAndGet();
        this.paused = true;

        // Clear previous subscriptions
        SubscriptionList disposables = this.disposables;
        disposables.clear();

        LoadResponse response = request.response;

        // Four signal sources, merged into pause/resume decisions
        Source[] merges = new Source[4];

        Source s1 = response.stageEvents();
        StageTrueMapper stageMapper = new StageTrueMapper();
        MappedFlowable s2 = new MappedFlowable(s1, stageMapper);
        Function3 identityHook = RxPlugins.assemblyHook;
        merges[0] = s2;

        Source s3 = response.interruptEvents();
        InterruptTrueMapper mapper3 = new InterruptTrueMapper();
        MappedFlowable s4 = new MappedFlowable(s3, mapper3);
        identityHook = RxPlugins.assemblyHook;
        merges[1] = s4;

        ObservableSink s5 = response.queueEvents();
        Source s6;
        // A queue single that can already act as a Source is unwrapped; otherwise it is converted
        // into a one-element stream.
        if (s5 instanceof SourceWrapper) {
            s6 = ((SourceWrapper) s5).toSource();
        } else {
            ObservableWrapper converted = new ObservableWrapper(s5);
            identityHook = RxPlugins.assemblyHook;
            s6 = converted;
        }

        QueueTrueMapper queueTrueMapper = new QueueTrueMapper();
        MappedFlowable s7 = new MappedFlowable(s6, queueTrueMapper);
        identityHook = RxPlugins.assemblyHook;
        merges[2] = s7;

        Source s8 = response.loadedEvents();
        HostContext scheduler = this.scheduler;
        int bufferSize = Source.BUFFER_SIZE;
        // getClass() throws NullPointerException for a missing scheduler, and verifyPositive
        // checks the buffer size before the operator is built.
        scheduler.getClass();
        RxObjectHelper.a(bufferSize, "bufferSize");
        RxTaskScheduler hostScheduler = new RxTaskScheduler() {
            @Override
            public void a(Runnable task) {
                scheduler.schedule(task);
            }
        };
        Source s9 = new ObservedSource(s8, hostScheduler, bufferSize);
        identityHook = RxPlugins.assemblyHook;
        // Loaded events are observed on the scheduler, and BufferingPipelineFactory expands each
        // into latency-based Boolean values.
        merges[3] = s9.flatMap(new BufferingPipelineFactory(this), bufferSize, bufferSize);

        Source s10 = new ArraySource(merges);
        identityHook = RxPlugins.assemblyHook;

        Function3 identity = RxFunctions.IDENTITY;
        // The four sources are merged with up to 4 concurrent subscriptions, one per source, and
        // pass DistinctOperator keyed on the value itself before reaching the consumer.
        Source s11 = s10.flatMap(identity, 4, bufferSize);

        Source s12 = new DistinctOperator(s11, identity);
        identityHook = RxPlugins.assemblyHook;

        EventConsumer onNext = new PauseResumeConsumer(this);
        // Errors in the chain are rethrown by ErrorRethrower rather than ignored.
        EventConsumer onError = new ErrorRethrower();
        CompletionAction onComplete = RxFunctions.EMPTY_ACTION;
        DisposableRef wrappedSubscriber = new DisposableRef(onNext, onError, onComplete);

        // The subscriber is added to disposables only after subscribe returns normally; if
        // subscribe fails, nothing is tracked for this request.
        try {
            HookFunction hook = RxPlugins.subscribeHook;
            s12.subscribe(wrappedSubscriber);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            ErrorReporter.throwIfFatal(t);
            RxPlugins.onError(t);
            NullPointerException npe = new NullPointerException(
                    "Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }

        // Track subscription
        disposables.add(wrappedSubscriber);
    }
}
