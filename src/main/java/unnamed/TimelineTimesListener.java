/*
 * Player listener of a video's player: whenever a non-empty timeline arrives, it copies the first
 * window's start and end (its position in the first period, and that plus its duration) into the
 * video's PlaybackTimes, in milliseconds. The other callbacks keep the listener's defaults.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

final class TimelineTimesListener implements Player.Listener {
    final Video video;

    public TimelineTimesListener(final Video v) {
        video = v;
    }

    @Override
    public final void onTimelineChanged(final Timeline mediaTimeline, final int n) {
        // An empty timeline leaves the stored times unchanged.
        if (mediaTimeline.getWindowCount() > 0) {
            final Timeline.Window mediaWindow = mediaTimeline.getWindow(0, new Timeline.Window(), 0L);
            final PlaybackTimes times = video.getTimes();
            final long q = mediaWindow.positionInFirstPeriodUs;
            long startSeconds;
            // The two sentinel values are copied as they are so that dividing does not turn them
            // into ordinary numbers; every other value is divided by 1000, e.g. q = 2,000,000
            // gives startSeconds = 2,000.
            if (q == C.TIME_UNSET || q == C.TIME_END_OF_SOURCE) {
                startSeconds = q;
            } else {
                startSeconds = q / 1000L;
            }
            times.startSeconds = startSeconds;
            // The end is start plus the window's duration, scaled the same way: with q = 2,000,000
            // and a duration of 10,000,000 the sum 12,000,000 gives endSeconds = 12,000.
            final long n2 = mediaWindow.durationUs == C.TIME_UNSET ? C.TIME_UNSET : mediaWindow.positionInFirstPeriodUs + mediaWindow.durationUs;
            long endSeconds;
            if (n2 == C.TIME_UNSET || n2 == C.TIME_END_OF_SOURCE) {
                endSeconds = n2;
            } else {
                endSeconds = n2 / 1000L;
            }
            times.endSeconds = endSeconds;
        }
    }
}
