/*
 * A future that is complete from the start, holding its value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ImmediateFuture implements ListenableFuture {
    /** The future completed with null. */
    public static final ImmediateFuture NULL = new ImmediateFuture(null);
    public static final ImmediateFuture NULL_FUTURE = NULL;
    public static final ImmediateFuture nullFuture = NULL;
    public static final ImmediateFuture nullInstance = NULL;
    public static final ImmediateFuture COMPLETED = NULL;
    public static final ImmediateFuture completed = NULL;

    public final Object value;

    public ImmediateFuture(Object value) {
        this.value = value;
    }

    /** The future is already done, so the listener is handed to the executor at once. */
    @Override
    public void addListener(Runnable listener, Executor executor) {
        if (listener == null || executor == null) {
            throw new NullPointerException();
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return this.value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return this.value;
    }

    @Override
    public String toString() {
        return super.toString() + "[status=SUCCESS, result=[" + this.value + "]]";
    }
}
