/*
 * Times the latency action spans of a screen's setup by name: start marks a span's start, end its
 * end (true when the span was started), log writes the ended span's duration with the label of
 * the latency action under way (labelSupplier). logDuration logs one latency figure of a metric,
 * in microseconds.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.common.base.Supplier;

import java.util.HashMap;
import java.util.Map;

public class LatencyLogger {
    private static final String TAG = "LatencyLogger";

    public final Supplier labelSupplier;
    private final Map startNanos = new HashMap();
    private final Map durationNanos = new HashMap();

    public LatencyLogger(Supplier labelSupplier) {
        this.labelSupplier = labelSupplier;
    }

    public synchronized void startLatencyActionSpan(String name) {
        startNanos.put(name, SystemClock.elapsedRealtimeNanos());
        durationNanos.remove(name);
    }

    public synchronized boolean endLatencyActionSpan(String name) {
        Long start = (Long) startNanos.remove(name);
        if (start == null) {
            return false;
        }
        durationNanos.put(name, SystemClock.elapsedRealtimeNanos() - start);
        return true;
    }

    public synchronized void logLatencyActionSpan(String name) {
        Long duration = (Long) durationNanos.remove(name);
        if (duration != null) {
            Log.i(TAG, labelSupplier.get() + " " + name + ": " + duration / 1000L + " us");
        }
    }

    public static void logDuration(int metric, long micros, ErrorLogger logger) {
        ErrorLogger.log("latency", "metric %d: %d us", metric, micros);
    }
}
