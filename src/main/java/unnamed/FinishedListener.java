/*
 * The Cronet request finished listener of a net fetch task: on the task's executor it hands the
 * finished request's info to the task's QoE reporter.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.chromium.net.RequestFinishedInfo;

/** Reports the metrics of a finished fetch request. */
final class FinishedListener extends RequestFinishedInfo.Listener {
    private final QoeReporter reporter;

    FinishedListener(Executor executor, QoeReporter reporter) {
        super(executor);
        this.reporter = reporter;
    }

    @Override
    public void onRequestFinished(RequestFinishedInfo requestInfo) {
        reporter.report(requestInfo, null, false);
    }
}
