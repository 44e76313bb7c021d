/*
 * The catching future whose recovery is a plain function (Guava's catching future beside the
 * async one, AsyncCatchingFuture): when input fails with an exception of the given type, the future completes
 * with what function makes of that exception; a value, another failure or a cancellation passes
 * on as AsyncCatchingFuture passes it.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ExceptionCatchingFuture extends AsyncCatchingFuture {
    public ExceptionCatchingFuture(ListenableFuture input, Class exceptionType, Function function) {
        super(input, exceptionType, failure -> Futures.immediateFuture(function.apply(failure)));
    }
}
