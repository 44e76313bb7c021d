package unnamed;

import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper$Holder;
import static org.junit.Assert.assertEquals;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.SinglePeriodTimeline;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The video's playback window follows the player's timeline, in milliseconds. */
@RunWith(RobolectricTestRunner.class)
public class TimelineTimesListenerTest {

    private final PlaybackTimes times = new PlaybackTimes();
    private final Video video = new Video() {
        @Override
        public String getVideoId() {
            return "v";
        }

        @Override
        public PlaybackTimes getTimes() {
            return times;
        }

        @Override
        public String getPlaybackNonce() {
            return "cpn";
        }

        @Override
        public CuePointDataProviderWrapper$Holder getCuePointHolder() {
            return null;
        }

        @Override
        public RxFlowable getEventSource() {
            return null;
        }

        @Override
        public RxSingle getSourceObservable() {
            return null;
        }
    };

    private static Timeline window(long positionUs, long durationUs) {
        return new SinglePeriodTimeline(C.TIME_UNSET, durationUs, positionUs, 0, true, false, false, null,
                MediaItem.fromUri("https://example.invalid/v"));
    }

    @Test
    public void theFirstWindowsStartAndEndAreCopiedAndAnEmptyTimelineChangesNothing() {
        Player.Listener listener = new TimelineTimesListener(video);
        listener.onTimelineChanged(window(2_000_000, 10_000_000), Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE);
        assertEquals(2_000, times.startSeconds);
        assertEquals(12_000, times.endSeconds);

        listener.onTimelineChanged(Timeline.EMPTY, Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED);
        assertEquals(2_000, times.startSeconds);
        assertEquals(12_000, times.endSeconds);
    }

    @Test
    public void anUnknownDurationLeavesTheEndUnset() {
        new TimelineTimesListener(video).onTimelineChanged(window(2_000_000, C.TIME_UNSET), Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE);
        assertEquals(2_000, times.startSeconds);
        assertEquals(C.TIME_UNSET, times.endSeconds);
    }
}
