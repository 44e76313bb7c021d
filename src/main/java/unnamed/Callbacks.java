/*
 * Waits on a future for a bounded time: getWithDefault gives the future's value, or the default
 * when the future fails, is cancelled or is not done within the timeout.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Callbacks {
    private Callbacks() {
    }

    /**
     * Blocks up to timeout for the value of future. An interrupt gives the default too, with the
     * thread's interrupt flag set again.
     */
    public static Object getWithDefault(Future future, long timeout, TimeUnit unit, Object defaultValue) {
        try {
            return future.get(timeout, unit);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return defaultValue;
        } catch (ExecutionException | TimeoutException | CancellationException e) {
            return defaultValue;
        }
    }
}
