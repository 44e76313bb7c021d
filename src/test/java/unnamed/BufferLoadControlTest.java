package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BufferLoadControlTest {

    private static LoadControl.Parameters buffered(long bufferedDurationUs) {
        return new LoadControl.Parameters(PlayerId.UNSET, Timeline.EMPTY, new MediaSource.MediaPeriodId(new Object()),
                0L, bufferedDurationUs, 1.0f, true, false, -9223372036854775807L, -9223372036854775807L);
    }

    @Test
    public void loadsUntilFiftySecondsAreBufferedFromOneSharedAllocator() {
        BufferLoadControl loadControl = new BufferLoadControl();

        assertTrue(loadControl.shouldContinueLoading(buffered(49_999_999L)));
        assertFalse(loadControl.shouldContinueLoading(buffered(50_000_000L)));
        // One allocator of 65520-byte segments for every player that shares this load control.
        assertSame(loadControl.getAllocator(PlayerId.UNSET), loadControl.getAllocator(PlayerId.UNSET));
        assertEquals(65520, loadControl.getAllocator(PlayerId.UNSET).getIndividualAllocationLength());
    }
}
