/*
 * The clearcut client's debug log: one entry a batching step, the name of the batch or event and
 * the step's code, written to the Android log.
 */
package unnamed;

import android.util.Log;

public final class DebugLogger {
    private static final DebugLogger instance = new DebugLogger();

    public static DebugLogger getInstance() {
        return instance;
    }

    public final void log(String name, int code) {
        Log.d("ClearcutBatching", name + ": " + code);
    }
}
