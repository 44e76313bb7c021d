/*
 * Runs an update of a stored message: the step is given the message held now, on the executor, and
 * what it gives is stored; the future gives the stored message.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface CallDispatcher {
    ListenableFuture dispatch(AsyncFunction update, Executor executor);
}
