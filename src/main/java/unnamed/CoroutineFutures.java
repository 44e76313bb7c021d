/*
 * Runs a block in a scope and gives the future of its result: future(scope, block) runs block on
 * the scope's executor. defaultContext is the context blocks run in unless given another: the
 * empty one.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CoroutineFutures {
    public static final CoroutineContext defaultContext = EmptyCoroutineContext.INSTANCE;

    private CoroutineFutures() {
    }

    public static ListenableFuture future(TaskScope scope, Callable block) {
        return Futures.submit(block, scope.executor);
    }
}
