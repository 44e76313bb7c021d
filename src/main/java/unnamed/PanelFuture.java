/*
 * Bridges a bwom job to ListenableFuture through one ajn holder. bE receives the job's outcome and
 * completes the holder with a value, as cancelled, or with a failure. Every Future query and every
 * listener reads that holder, so the holder is the single source of completion state.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// A future completed through the continuation; cancelling it also cancels the job.
public final class PanelFuture implements ListenableFuture, bwfr {

    private final bwom job;
    public final ajn listenerHolder;

    public PanelFuture(bwom job) {
        this.job = job;
        this.listenerHolder = new ajn();
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        listener.getClass();
        executor.getClass();
        this.listenerHolder.addListener(listener, executor);
    }

    @Override
    public final bwfx bC() {
        return ajr.a;
    }

    /**
     * A bwci result carries its failure in field a. Anything else, including null, is stored as a
     * successful value.
     */
    @Override
    public final void bE(Object result) {
        Throwable failure;
        if (result instanceof bwci) {
            failure = ((bwci) result).a;
        } else {
            failure = null;
        }
        if (failure == null) {
            this.listenerHolder.f(result);
        } else {
            ajd holder = this.listenerHolder;
            // A CancellationException outcome cancels the holder without interruption instead of
            // being stored as a failure.
            if (failure instanceof CancellationException) {
                holder.cancel(false);
            } else {
                aix failed = new aix(failure);
                // ajd.e runs only when ajd.b.d accepts the aix in place of a null value.
                if (ajd.b.d(holder, null, failed)) {
                    ajd.e(holder);
                }
            }
        }
    }

    @Override
    public final boolean cancel(boolean z) {
        // The job is cancelled only when the holder's cancel returns true. The bwpw message is the
        // job's simple class name plus " was cancelled"; for a job class named Job it reads "Job
        // was cancelled".
        boolean result = this.listenerHolder.cancel(z);
        if (result) {
            bwom job = this.job;
            Class classLiteral = job.getClass();
            String objName = classLiteral.getSimpleName();
            String message = String.valueOf(objName).concat(" was cancelled");
            bwpw cancellationException = new bwpw(message, null, job);
            bwqh support = (bwqh) job;
            support.J(cancellationException, null);
        }
        return result;
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        timeUnit.getClass();
        return this.listenerHolder.get(timeout, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        Object obj = this.listenerHolder.value;
        if (obj instanceof aiv) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isDone() {
        Object obj = this.listenerHolder.value;
        // Done means a value is set that is not an aja; a null value means not done. The
        // non-short-circuit & gives the same result as && here.
        return obj != null & !(obj instanceof aja);
    }

    @Override
    public final Object get() {
        return this.listenerHolder.get();
    }
}
