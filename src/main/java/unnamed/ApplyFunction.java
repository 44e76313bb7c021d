/*
 * A change to a stored message (a Guava Function such as RecentScreenUpdater or
 * RemoveScreenFunction) as the step a CallDispatcher runs: it applies the function to the stored
 * message and gives the result as an already completed future.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ApplyFunction implements AsyncFunction {
    public final Function function;

    public ApplyFunction(Function function) {
        this.function = function;
    }

    @Override
    public final ListenableFuture apply(Object message) {
        return Futures.immediateFuture(this.function.apply(message));
    }
}
