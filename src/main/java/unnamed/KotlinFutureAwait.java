package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Awaiting a future in the app's coroutine runtime: {@link #a} gives a done future's value at
 * once, and otherwise suspends the continuation until the future is done.
 */
public final class KotlinFutureAwait {
    private KotlinFutureAwait() {
    }

    /** The value of future, or the suspended marker; a failed future throws its cause. */
    public static Object a(ListenableFuture future, KotlinContinuation continuation) {
        if (future.isDone()) {
            try {
                return future.get();
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new CancellationException();
            }
        }
        future.addListener(() -> {
            Object result;
            try {
                result = future.get();
            } catch (ExecutionException e) {
                result = ResultKt.createFailure(e.getCause());
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            continuation.bE(result);
        }, MoreExecutors.directExecutor());
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
