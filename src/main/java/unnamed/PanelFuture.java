/*
 * Bridges a coroutine job (kotlinx's Job) to ListenableFuture through one ResolvableFuture holder
 * (androidx concurrent-futures). bE receives the job's outcome and completes the holder with a
 * value, as cancelled, or with a failure. Every Future query and every listener reads that holder,
 * so the holder is the single source of completion state.
 */
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.Result;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// A future completed through the continuation; cancelling it also cancels the job.
public final class PanelFuture implements ListenableFuture, KotlinContinuation {

    private final Job job;
    public final ResolvableFuture listenerHolder;

    public PanelFuture(Job job) {
        this.job = job;
        this.listenerHolder = ResolvableFuture.create();
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        listener.getClass();
        executor.getClass();
        this.listenerHolder.addListener(listener, executor);
    }

    /** The future resumes in no context of its own (the runtime's contexts hold nothing). */
    @Override
    public final KotlinCoroutineContext bC() {
        return null;
    }

    /**
     * A Result.Failure carries its failure in its exception. Anything else, including null, is
     * stored as a successful value.
     */
    @Override
    public final void bE(Object result) {
        Throwable failure;
        if (result instanceof Result.Failure) {
            failure = ((Result.Failure) result).exception;
        } else {
            failure = null;
        }
        if (failure == null) {
            this.listenerHolder.set(result);
        } else {
            ResolvableFuture holder = this.listenerHolder;
            // A CancellationException outcome cancels the holder without interruption instead of
            // being stored as a failure.
            if (failure instanceof CancellationException) {
                holder.cancel(false);
            } else {
                // Stored only while the holder has no value yet.
                holder.setException(failure);
            }
        }
    }

    @Override
    public final boolean cancel(boolean z) {
        // The job is cancelled only when the holder's cancel returns true. The cancellation's message
        // is the job's simple class name plus " was cancelled"; for a job class named Job it reads
        // "Job was cancelled".
        boolean result = this.listenerHolder.cancel(z);
        if (result) {
            Job job = this.job;
            Class classLiteral = job.getClass();
            String objName = classLiteral.getSimpleName();
            String message = String.valueOf(objName).concat(" was cancelled");
            job.cancel(new CancellationException(message));
        }
        return result;
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        timeUnit.getClass();
        return this.listenerHolder.get(timeout, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.listenerHolder.isCancelled();
    }

    @Override
    public final boolean isDone() {
        // Done means a value is set that is not a pending future of another.
        return this.listenerHolder.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.listenerHolder.get();
    }
}
