/*
 * Turns any throwable into an already-failed future (Guava's, shrunk as baqs) whose failure is a
 * FallbackFailureException that wraps the throwable.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FailureWrapFunction implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object obj) {
        return Futures.immediateFailedFuture(new FallbackFailureException((Throwable) obj));
    }
}
