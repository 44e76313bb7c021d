/*
 * The base of the app's own futures: Guava's AbstractFuture, which subclasses complete with set or
 * setException.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class FutureBase extends AbstractFuture implements FailableFuture {
    /** Fails this future with the error, unless it is already done; true if it was failed. */
    @Override
    public final boolean fail(Throwable error) {
        return setException(error);
    }
}
