/*
 * The coroutine whose outcome is a Guava future, as a scope's future builder starts it
 * (ReplyFailureHandler): future completes with the coroutine's value or fails with what ended it,
 * and cancelling future cancels the coroutine.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public final class FutureBackedJob extends AbstractCoroutine<Object> {
    public final SettableFuture<Object> future = SettableFuture.create();

    public FutureBackedJob(CoroutineContext context) {
        super(context, true, true);
        future.addListener(() -> {
            if (future.isCancelled()) {
                cancel((CancellationException) null);
            }
        }, MoreExecutors.directExecutor());
    }

    @Override
    protected void onCompleted(Object value) {
        future.set(value);
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        future.setException(cause);
    }
}
