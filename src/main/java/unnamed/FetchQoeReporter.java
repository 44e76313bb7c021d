/*
 * The QoE reporter of the net fetch tasks that ConfigurableProvider builds from the clock, the
 * scheduler of the QoE stats sessions and a kind (2 there). No file shows a sender of fetch QoE
 * apart from the stats sessions, so each report (a finished request's URL and metrics, an error's
 * code, or a task's final report) goes to the Android log, stamped with the clock's time, the kind
 * and the number of QoE sessions open in the scheduler.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.youtube.media.interfaces.QoeError;

import org.chromium.net.RequestFinishedInfo;

public final class FetchQoeReporter implements QoeReporter {
    private static final String TAG = "FetchQoeReporter";

    public final Clock clock;
    public final QoeScheduler scheduler;
    public final int kind;

    public FetchQoeReporter(Clock clock, QoeScheduler scheduler, int kind) {
        this.clock = clock;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public final void report(RequestFinishedInfo finishedInfo, QoeError error, boolean last) {
        StringBuilder line = new StringBuilder()
                .append("t=").append(clock.currentTimeMillis())
                .append(" kind=").append(kind)
                .append(" sessions=").append(scheduler.sessions.size());
        if (finishedInfo != null) {
            RequestFinishedInfo.Metrics metrics = finishedInfo.getMetrics();
            line.append(" url=").append(finishedInfo.getUrl())
                    .append(" reason=").append(finishedInfo.getFinishedReason());
            if (metrics != null) {
                line.append(" totalMs=").append(metrics.getTotalTimeMs())
                        .append(" received=").append(metrics.getReceivedByteCount());
            }
        }
        if (error != null) {
            line.append(" error=").append(error.getCode());
        }
        if (last) {
            line.append(" last");
        }
        Log.i(TAG, line.toString());
    }
}
