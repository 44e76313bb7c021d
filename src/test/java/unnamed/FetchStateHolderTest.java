package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FetchStateHolderTest {

    @Test
    public void aLateFrameIsKeptOnlyOnceTheThresholdPassedSinceTheLastKeptOne() {
        FetchStateHolder renderer = new FetchStateHolder(new Handler(Looper.getMainLooper()), null, 0, 0, 0, () -> { }, 100000L, new PlayerContext());

        // at most 30 ms late: kept, and it sets the mark
        assertFalse(renderer.shouldDropOutputBuffer(-30000L, 50000L));
        // 40 ms late, 50 ms after the mark: dropped
        assertTrue(renderer.shouldDropOutputBuffer(-40000L, 100000L));
        // 40 ms late, more than the threshold after the mark: kept
        assertFalse(renderer.shouldDropOutputBuffer(-40000L, 150001L));
        assertTrue(renderer.shouldDropOutputBuffer(-40000L, 200000L));
    }
}
