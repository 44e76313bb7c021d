/*
 * The listener PlaybackStateReporter reports to: state reports, the dispatch status of a play
 * state, the subtitle text, and a position with its time window (start, duration, buffered, end,
 * position, in ms). The tree's PlaybackListener is the playback loading callbacks, another thing.
 */
package unnamed;

import android.text.Spanned;

public interface StateReportListener {
    void onStateReport(StateReport report);

    void onDispatchStatus(DispatchStatus status);

    void setSubtitle(Spanned subtitle);

    void onPosition(long startTimeMs, long durationMs, long bufferedMs, long endMs, long positionMs);
}
