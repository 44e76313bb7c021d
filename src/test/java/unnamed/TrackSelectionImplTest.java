package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackSelectionImplTest {

    private long estimate;
    private long nowMs;
    private final PlaybackStats stats = new PlaybackStats();

    private final BandwidthMeter meter = new BandwidthMeter() {
        @Override public long getBitrateEstimate() { return estimate; }
        @Override public TransferListener getTransferListener() { return null; }
        @Override public void addEventListener(Handler handler, EventListener listener) {}
        @Override public void removeEventListener(EventListener listener) {}
    };

    private final TimeSource clock = new TimeSource() {
        @Override public long currentTimeMillis() { return nowMs; }
    };

    private static Format video(String id, int bitrate, int height) {
        return new Format.Builder().setId(id).setAverageBitrate(bitrate).setPeakBitrate(bitrate).setHeight(height).build();
    }

    private final TrackGroup group = new TrackGroup(video("a", 500_000, 360), video("b", 1_000_000, 720),
            video("c", 2_000_000, 1080));

    private DefaultSelectionPolicy policy(float bitrateFactor, boolean adaptiveFormats, int viewportHeight) {
        ViewportDimensionsSupplier viewport = new ViewportDimensionsSupplier() {
            @Override public Object get() { return new PlaybackOptions(640, viewportHeight, false); }
        };
        return new DefaultSelectionPolicy(new EstimatorFactory(meter), null, null, clock, adaptiveFormats, viewport,
                StreamInfo.DEFAULT_INSTANCE, null, 0.85F, bitrateFactor, "video1", new byte[0], null, null, null, stats);
    }

    private TrackSelectionImpl selection(SelectionPolicy policy, boolean periodic) {
        return new TrackSelectionImpl(policy, group, null, periodic, 2000L, new int[] {0, 1, 2});
    }

    private void update(TrackSelectionImpl selection) {
        selection.updateSelectedTrack(0, 0, C.TIME_UNSET, Collections.emptyList(), null);
    }

    @Test
    public void theVideoPolicyPicksTheHighestBitrateWithinTheBudgetAndTheViewport() {
        estimate = 2_500_000; // budget 0.85 * 2.5M = 2.125M
        assertEquals("c", selection(policy(1F, false, 0), true).getSelectedFormat().id);
        // Scaled by 1.2, the 2M track needs 2.4M: over budget.
        assertEquals("b", selection(policy(1.2F, false, 0), true).getSelectedFormat().id);
        // With adaptive formats on, a 720 high viewport caps the height.
        assertEquals("b", selection(policy(1F, true, 720), true).getSelectedFormat().id);
        // When nothing fits, the lowest bitrate track.
        estimate = 100_000;
        assertEquals("a", selection(policy(1F, false, 0), true).getSelectedFormat().id);
    }

    @Test
    public void aPeriodicSelectionPicksAgainAfterItsIntervalAndAMessageForcesTheNextPick() {
        estimate = 2_500_000;
        TrackSelectionImpl selection = selection(policy(1F, false, 0), true);
        assertEquals(C.SELECTION_REASON_INITIAL, selection.getSelectionReason());
        estimate = 1_200_000;
        update(selection); // the first update always picks
        assertEquals("b", selection.getSelectedFormat().id);
        assertEquals(C.SELECTION_REASON_ADAPTIVE, selection.getSelectionReason());
        estimate = 2_500_000;
        nowMs = 1999;
        update(selection);
        assertEquals("b", selection.getSelectedFormat().id);
        nowMs = 2000;
        update(selection);
        assertEquals("c", selection.getSelectedFormat().id);
        assertEquals(2, stats.switchCount);

        TrackSelectionImpl fixed = selection(policy(1F, false, 0), false);
        update(fixed);
        estimate = 1_200_000;
        nowMs = 10_000;
        update(fixed);
        assertEquals("c", fixed.getSelectedFormat().id);
        fixed.handleMessage(1, null);
        update(fixed);
        assertEquals("b", fixed.getSelectedFormat().id);
    }
}
