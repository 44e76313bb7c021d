/*
 * The shared callbacks of background futures: logFailure writes a failure to the log,
 * ignoreSuccess drops the value of a success nobody needs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.common.base.Function;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class BackgroundExecutors {
    private static final String TAG = "BackgroundExecutors";

    public static final ThrowableConsumer logFailure = new ThrowableConsumer() {
        @Override
        public void accept(Throwable error) {
            Log.e(TAG, "Background future failed", error);
        }
    };

    /** The main thread's executor, on which the callbacks that touch views or lifecycles run. */
    public static final Executor lock = task -> new Handler(Looper.getMainLooper()).post(task);

    public static final ResultConsumer ignoreSuccess = value -> {
    };

    private BackgroundExecutors() {
    }

    /**
     * Blocks until future is done and returns its value. An interrupt (the thread's interrupt
     * flag is set again) or the failure of the future is thrown as what mapper makes of it.
     */
    public static <E extends Exception> Object await(Future future, Function<Throwable, E> mapper) throws E {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw mapper.apply(e);
        } catch (ExecutionException e) {
            throw mapper.apply(e.getCause());
        }
    }
}
