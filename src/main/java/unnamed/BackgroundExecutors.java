/*
 * The shared callbacks of background futures: logFailure writes a failure to the log,
 * ignoreSuccess drops the value of a success nobody needs.
 */
package unnamed;

import android.util.Log;

public final class BackgroundExecutors {
    private static final String TAG = "BackgroundExecutors";

    public static final ThrowableConsumer logFailure = new ThrowableConsumer() {
        @Override
        public void accept(Throwable error) {
            Log.e(TAG, "Background future failed", error);
        }
    };

    public static final ResultConsumer ignoreSuccess = value -> {
    };

    private BackgroundExecutors() {
    }
}
