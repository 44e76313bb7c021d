/*
 * Gathers what is needed to flag a video. The constructor subscribes a PlaybackLoadedConsumer to
 * video-stage events, so cpn follows the latest loaded playback, and stage errors are rethrown.
 * submitFlag records the casting state, fetches from the location timestamp store and maps the
 * result through a function stage. On completion it passes the string to FlagBundleConsumer on the
 * injected executor, while failures go to ErrorLoggingConsumer. FlagBundleConsumer reads the
 * public fields directly to build and dispatch the feedback bundle.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FlagServiceEndpointCommandResolver implements PlayerEventSubscriber {
    public final Context context;
    private final Executor executor;
    public final CastSession playbackSession;
    public final FeedbackLauncher feedbackContext;
    public final FeedbackDispatcher feedbackDispatcher;
    /**
     * Null until the first PLAYBACK_LOADED event; FlagBundleConsumer uses it only when not
     * casting.
     */
    public String cpn;
    private final LocationTimestampStore dataSource;
    public final WatchPlayer playerController;
    public final VoiceCommandHistory flagTextSource;
    public final ActivityRef screenshotSource;
    private final RxCompositeDisposable subscriptions = new RxCompositeDisposable(0);

    public FlagServiceEndpointCommandResolver(Context context,
                                              Executor executor,
                                              CastSession playbackSession,
                                              FeedbackLauncher feedbackContext,
                                              FeedbackDispatcher feedbackDispatcher,
                                              LocationTimestampStore dataSource,
                                              PlayerComponent playerComponent,
                                              WatchPlayer watchPlayer,
                                              VoiceCommandHistory flagTextSource,
                                              ActivityRef screenshotSource) {
        this.context = context;
        this.executor = executor;
        this.playbackSession = playbackSession;
        this.feedbackContext = feedbackContext;
        this.feedbackDispatcher = feedbackDispatcher;
        this.dataSource = dataSource;
        this.playerController = watchPlayer;
        this.flagTextSource = flagTextSource;
        this.screenshotSource = screenshotSource;

        RxDisposable[] disposables = new RxDisposable[1];
        RxFlowable videoStageEvents = playerComponent.getPlayerEvents().videoStageEvents;
        PlaybackLoadedConsumer onPlaybackLoaded = new PlaybackLoadedConsumer(this);
        ErrorRethrowConsumer onError = new ErrorRethrowConsumer();
        RxAction onComplete = RxCoreFunctions.c;
        RxLambdaSubscriber subscriber = new RxLambdaSubscriber(onPlaybackLoaded, onError, onComplete);
        // NullPointerException passes through; any other Throwable is reported through RxFatalErrors.a and
        // RxStreamHooks.a and rethrown as the cause of a new NullPointerException.
        try {
            videoStageEvents.k(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            RxFatalErrors.a(e);
            RxStreamHooks.a(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        disposables[0] = subscriber;
        this.subscriptions.f(disposables);
    }

    @Override
    public final RxDisposable[] subscribeToPlayer(PlayerComponent playerComponent) {
        throw null;
    }

    final void submitFlag() {
        // Casting is captured before the asynchronous fetch, so the bundle reflects the state at
        // submit time even if casting changes before the fetch completes.
        boolean casting = this.playbackSession.isCasting();
        ListenableFuture feedback = this.dataSource.fetch();
        LocationTimestampFunction callback = new LocationTimestampFunction();
        DirectExecutor executor = DirectExecutor.INSTANCE;

        // The mapping stage is registered on the fetch future with DirectExecutor.INSTANCE as its executor.
        FutureListener future = new FutureListener(feedback, callback);
        feedback.addListener(future, executor);

        ThrowableConsumer onError = new ErrorLoggingConsumer();
        ResultConsumer onResponse = new FlagBundleConsumer(this, casting);
        Executor executor_ = BackgroundExecutor.INSTANCE;
        // No cancel handler is given; only a response consumer and an error consumer.
        CallbackWrapper callback_ = new CallbackWrapper(onResponse, null, onError);
        long traceId = Tracing.sequence;
        TraceState tracer = (TraceState) Traces.threadState.get();
        Trace traceContext = tracer.trace;
        // Falls back to TraceRoots.currentOrRoot(tracer) when there is no context or it equals
        // Traces.EMPTY.
        if (traceContext == null || traceContext == Traces.EMPTY) {
            traceContext = TraceRoots.currentOrRoot(tracer);
        }

        Executor executor_2 = this.executor;
        TracedCallback executorArg = new TracedCallback(traceContext, callback_);
        // The final callback runs on this.executor, not on the background executor read earlier.
        Futures.addCallback(future, executorArg, executor_2);
    }
}
