/*
 * Turns any throwable into a new baqs built around a FallbackFailureException that wraps the
 * throwable.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FailureWrapFunction implements baoi {
    @Override
    public final ListenableFuture apply(Object obj) {
        return new baqs(new FallbackFailureException((Throwable) obj));
    }
}
