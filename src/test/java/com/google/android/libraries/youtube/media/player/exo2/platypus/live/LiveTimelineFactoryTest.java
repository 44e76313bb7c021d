package com.google.android.libraries.youtube.media.player.exo2.platypus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveTimelineFactoryTest {

    private Timeline published;

    private LiveTimelineFactory factory(boolean liveWindowEnabled) {
        LiveTimelineFactory factory = new LiveTimelineFactory(timeline -> published = timeline, liveWindowEnabled);
        factory.seekable = true;
        factory.minSeekableMediaTimeUs = 2_000_000L;
        factory.maxSeekableMediaTimeUs = 10_000_000L;
        factory.headMediaTimeUs = 12_000_000L;
        factory.utcOffsetUs = 1_600_000_000_000_000L;
        return factory;
    }

    @Test
    public void publishesOneLiveWindowFromTheSeekableRange() {
        LiveTimelineFactory factory = factory(true);
        factory.publishTimeline();
        assertNull(published); // nothing before a media item is set

        factory.mediaItem = MediaItem.fromUri("https://cdn.invalid/live");
        factory.publishTimeline();
        Timeline.Window window = published.getWindow(0, new Timeline.Window());
        assertEquals(1, published.getWindowCount());
        assertEquals(1_600_000_002_000L, window.windowStartTimeMs);
        assertEquals(2_000_000L, window.positionInFirstPeriodUs);
        // the window reaches the live head; playback starts at the seekable end
        assertEquals(10_000_000L, window.durationUs);
        assertEquals(8_000_000L, window.defaultPositionUs);
        assertTrue(window.isSeekable);
        assertEquals(-2_000_000L, published.getPeriod(0, new Timeline.Period()).positionInWindowUs);
    }

    @Test
    public void withoutLiveWindowPlaybackStartsAtTheWindowStart() {
        LiveTimelineFactory factory = factory(false);
        factory.mediaItem = MediaItem.fromUri("https://cdn.invalid/live");
        factory.minSeekableMediaTimeUs = 500L; // raised to the 1 ms floor
        factory.publishTimeline();
        Timeline.Window window = published.getWindow(0, new Timeline.Window());
        assertEquals(0L, window.defaultPositionUs);
        assertEquals(10_000_000L - 1000L, window.durationUs);

        factory.isMaxTimeLive = true;
        factory.publishTimeline();
        window = published.getWindow(0, new Timeline.Window());
        assertTrue(window.isDynamic);
        assertEquals(C.TIME_UNSET, published.getPeriod(0, new Timeline.Period()).durationUs);
    }
}
