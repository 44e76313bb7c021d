/*
 * Re-fails a chain after a recovery step: whatever unit value arrives, the stored exception comes
 * back as an already-failed future.
 */
package unnamed;

import kotlin.Unit;

import com.google.common.util.concurrent.ListenableFuture;

// Replaces the incoming value with a failed future carrying the original exception.
public final class ExceptionFuturePropagator implements AsyncTransform {
    public final Exception exception;

    public ExceptionFuturePropagator(Exception exception) {
        this.exception = exception;
    }

    @Override
    public final ListenableFuture apply(Object arg) {
        Unit unit = (Unit) arg;
        int count = ReplyServiceImpl.counter;
        Exception exception = this.exception;
        // getClass acts as a null check, throwing NullPointerException here if the stored
        // exception is null, before a FailedFuture is built around it.
        exception.getClass();
        return new FailedFuture(exception);
    }
}
