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

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Records a failed direct reply, starts the failure job for the thread and fails with the original exception.
public final class ReplyFailureHandler implements AsyncTransform {
    public final ReplyServiceImpl owner;
    public final NotificationThread threadRef;
    public final NotificationHolder notification;

    public ReplyFailureHandler(ReplyServiceImpl owner, NotificationThread threadRef, NotificationHolder notification) {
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
        StreamzCounter eventLogger = (StreamzCounter) envServ.metrics.registry.replyResultCounter.get();
        Object[] fields = {status};
        eventLogger.validate(fields);
        StreamzFieldValues event = new StreamzFieldValues(fields);
        eventLogger.incrementBy(1L, event);

        ClientErrorReporter errorLogger = envServ.errorReporter;
        String threadId = this.notification.threadId;
        // The thread id is appended as is; a null id would make concat throw NullPointerException.
        String msg = "Direct reply failed for thread ".concat(threadId);
        errorLogger.report(msg);

        ThreadPresenter presenter = (ThreadPresenter) envServ.threadPresenterProvider.get();
        // uptimeMillis, captured when the failure is handled, goes to the job inside EventTime.
        long uptime = SystemClock.uptimeMillis();
        ReplyFailureTime data = new ReplyFailureTime(null, uptime);
        CoroutineScope dispatcher = presenter.dispatcher;
        ReplyFailureJob coroutine = new ReplyFailureJob(presenter, this.threadRef, threadId, data, null);
        CoroutineContext coroutineStart = CoroutineContextKt.newCoroutineContext(dispatcher, EmptyCoroutineContext.INSTANCE);
        FutureBackedJob promise = new FutureBackedJob(coroutineStart);
        // FutureBackedJob is passed twice to CoroutineStart.invoke, and its future field is what
        // the rest of the chain waits on.
        CoroutineStart.DEFAULT.invoke(coroutine, promise, promise);
        ListenableFuture futureSink = promise.future;

        int count = FutureConstants.MODE;
        WrappedFuture completionFuture = new ListenableFutureWrapper(futureSink);

        // Any Exception from the job is caught and mapped to unit, so a failing job cannot replace
        // the reply's own exception.
        ExceptionToUnitFunction fallback = new ExceptionToUnitFunction();
        long delay = Tracing.sequence;
        ContextSupplier key = ContextSource.current;
        ContextSnapshot ctx = (ContextSnapshot) key.get();
        ContextElement cxtElement = ctx.element;
        if (cxtElement == null || cxtElement == ContextEmpty.INSTANCE) {
            cxtElement = ContextFactory2.fromSnapshot(ctx);
        }
        TimeoutFuture timeoutFuture = new TimeoutFuture(cxtElement, fallback);

        Executor executor = envServ.executor;
        int keyHash = FutureConstants.MODE;
        ExceptionCatchingFuture catchFuture = new ExceptionCatchingFuture(completionFuture, Exception.class, timeoutFuture);
        FutureBase catchResult = catchFuture;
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
        ContextSnapshot cx2 = (ContextSnapshot) key.get();
        ContextElement cxtElement2 = cx2.element;
        if (cxtElement2 == null || cxtElement2 == ContextEmpty.INSTANCE) {
            cxtElement2 = ContextFactory2.fromSnapshot(cx2);
        }

        TracedAsyncFunction tracingMapped = new TracedAsyncFunction(cxtElement2, errLogMap);
        int keyJos = FutureConstants.MODE;
        FutureListener chained = new FutureListener(catchFuture, tracingMapped);

        FutureBase res = chained;
        executor.getClass();
        // chained is returned at once; it completes only after catchFuture and the propagator have
        // run on envServ.executor.
        catchFuture.addListener(chained, executor != directExecutor
                ? (command -> FutureHelper.executeOrFail(executor, res, command))
                : executor);

        return chained;
    }
}
