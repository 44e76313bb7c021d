/*
 * Reading a future's result: get takes the value of a future that must already be done (an
 * unfinished one is a caller's error), await blocks until it is done. Both throw the future's
 * failure as an ExecutionException.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureResults {
    private FutureResults() {}

    public static Object get(Future future) throws ExecutionException {
        return com.google.common.util.concurrent.Futures.getDone(future);
    }

    public static Object await(Future future) throws ExecutionException, InterruptedException {
        return future.get();
    }
}
