/*
 * Records the client's lifecycle markers (such as WatchServiceEvent.FG_MARKER): each marker's
 * latest elapsed-clock time goes to Tracing's metrics.
 */
package unnamed;

import android.os.SystemClock;

public final class ClientLogger {
    private ClientLogger() {
    }

    public static void recordTrace(Object marker) {
        Tracing.recordMetric(marker, SystemClock.elapsedRealtime());
    }
}
