/*
 * Stands for the event reporter of the ads SDK's signal code (not served; it reports to Google's
 * log service). SignalProvider creates it and reports its failures by code; this stand-in writes
 * each report to the Android log, on the given executor, when it was created enabled.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executor;

public final class EventLogger2 {
    private static final String TAG = "EventLogger2";
    private final Executor executor;
    private final boolean enabled;

    private EventLogger2(Executor executor, boolean enabled) {
        this.executor = executor;
        this.enabled = enabled;
    }

    public static EventLogger2 create(Context context, Executor executor, boolean enabled) {
        return new EventLogger2(executor, enabled);
    }

    /** Reports the event code with how long it took and the failure, if any. */
    public void report(int code, long durationMs, Exception error, String detail, String extra) {
        if (!this.enabled) {
            return;
        }
        this.executor.execute(() -> Log.w(TAG, "event " + code + " after " + durationMs + " ms"
                + (detail != null ? ": " + detail : "") + (extra != null ? " (" + extra + ")" : ""), error));
    }
}
