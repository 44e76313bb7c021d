/*
 * Runs when a direct reply fails. apply counts the failure, reports the thread id and starts a
 * ReplyFailureJob for the thread on the ThreadPresenter's dispatcher. The job's future recovers
 * from any Exception to the unit value and is then chained to a step that fails with the original
 * exception. The returned future therefore always ends in failure, and it does so only after the
 * job has finished or failed.
 */
package unnamed;

import android.os.SystemClock;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

// Records a failed direct reply, starts the failure job for the thread and fails with the original exception.
public final class ReplyFailureHandler implements AsyncTransform {
    public final ReplyServiceImpl owner;
    public final ThreadHolder threadRef;
    public final NotificationHolder notification;

    public ReplyFailureHandler(ReplyServiceImpl owner, ThreadHolder threadRef, NotificationHolder notification) {
        this.owner = owner;
        this.threadRef = threadRef;
        this.notification = notification;
    }

    @Override
    public final ListenableFuture apply(Object arg) {
        Exception exception = (Exception) arg;
        String status = ReplyOutcome.FAILURE.name();
        ReplyServiceImpl envServ = this.owner;
        // Adds 1 under the label FAILURE, the counterpart of ReplySuccessLogger.
        EventLogger eventLogger = (EventLogger) envServ.metrics.registry.replyResultCounter.get();
        Object[] fields = {status};
        eventLogger.checkFields(fields);
        LogEvent event = new LogEvent(fields);
        eventLogger.record(1L, event);

        ClientErrorReporter errorLogger = envServ.errorReporter;
        String threadId = this.notification.threadId;
        // The thread id is appended as is; a null id would make concat throw NullPointerException.
        String msg = "Direct reply failed for thread ".concat(threadId);
        errorLogger.report(msg);

        ThreadPresenter presenter = (ThreadPresenter) envServ.threadPresenterProvider.get();
        // uptimeMillis, captured when the failure is handled, goes to the job inside EventTime.
        long uptime = SystemClock.uptimeMillis();
        EventTime data = new EventTime(null, uptime);
        DispatcherHandle dispatcher = presenter.dispatcher;
        ReplyFailureJob coroutine = new ReplyFailureJob(presenter, this.threadRef, threadId, data, null);
        JobContext coroutineStart = Contexts.plus(dispatcher, JobMarker.INSTANCE);
        FutureBackedJob promise = new FutureBackedJob(coroutineStart);
        // FutureBackedJob is passed twice to CoroutineStarter.start, and its future field is what
        // the rest of the chain waits on.
        CoroutineStarter.start(1, coroutine, promise, promise);
        JobFuture futureSink = promise.future;

        int count = FutureAdapters.MARKER;
        WrappedFuture completionFuture = new WrappedFuture(futureSink);

        // Any Exception from the job is caught and mapped to unit, so a failing job cannot replace
        // the reply's own exception.
        ExceptionToUnitFunction fallback = new ExceptionToUnitFunction();
        long delay = Tracing.sequence;
        TraceHolder key = Tracing.CURRENT;
        TraceState ctx = (TraceState) key.get();
        TraceContext cxtElement = ctx.context;
        if (cxtElement == null || cxtElement == ContextEmpty.INSTANCE) {
            cxtElement = ContextFactory2.fromState(ctx);
        }
        TimeoutFuture timeoutFuture = new TimeoutFuture(cxtElement, fallback);

        Executor executor = envServ.executor;
        int keyHash = Fallbacks.MARKER;
        FallbackFuture catchFuture = new FallbackFuture(completionFuture, Exception.class, timeoutFuture);
        BaseFuture catchResult = catchFuture;
        executor.getClass();
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        Executor listenerExecutor;
        // The direct executor is used unwrapped; only other executors get the
        // rejection-propagating wrapper.
        if (executor == directExecutor) {
            listenerExecutor = executor;
        } else {
            Executor wrappedExecutor = executor;
            // A rejected listener fails the catching future instead of being lost
            listenerExecutor = command -> FutureHelper.executeOrFail(wrappedExecutor, catchResult, command);
        }
        completionFuture.delegate.addListener(catchFuture, listenerExecutor);

        // The original exception is captured here and surfaces as a FailedFuture after the catch
        // step, whatever the job produced.
        ExceptionFuturePropagator errLogMap = new ExceptionFuturePropagator(exception);
        TraceState cx2 = (TraceState) key.get();
        TraceContext cxtElement2 = cx2.context;
        if (cxtElement2 == null || cxtElement2 == ContextEmpty.INSTANCE) {
            cxtElement2 = ContextFactory2.fromState(cx2);
        }

        TracedAsyncFunction tracingMapped = new TracedAsyncFunction(cxtElement2, errLogMap);
        int keyJos = AsyncTransforms.MARKER;
        FutureListener chained = new FutureListener(catchFuture, tracingMapped);

        BaseFuture res = chained;
        executor.getClass();
        // chained is returned at once; it completes only after catchFuture and the propagator have
        // run on envServ.executor.
        catchFuture.addListener(chained, executor != directExecutor
                ? (command -> FutureHelper.executeOrFail(executor, res, command))
                : executor);

        return chained;
    }
}
