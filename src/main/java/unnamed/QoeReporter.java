/*
 * Takes the QoE reports of a net fetch task: the metrics of its finished Cronet request, and a
 * final report (no metrics, no error) when a failed task stops sampling.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.QoeError;

import org.chromium.net.RequestFinishedInfo;

/** Reports the QoE of the fetches. */
public interface QoeReporter {
    /** finishedInfo and error may be null; last is true for the task's final report. */
    void report(RequestFinishedInfo finishedInfo, QoeError error, boolean last);
}
