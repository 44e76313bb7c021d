package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.android.libraries.youtube.player.features.overlay.timebar.TimelineMarker;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;

public class TimelineMarkersUpdaterTest {

    private static TimelineEntrySet entries(int[]... kindStartEnd) {
        TimelineEntrySet set = new TimelineEntrySet();
        for (int[] e : kindStartEnd) {
            set.entries.add(new TimelineEntry(e[0], new TimelinePosition(e[1]), new TimelinePosition(e[2])));
        }
        return set;
    }

    @Test
    public void adEntriesBecomeMarkersThatGoOutOnTheOverlayBusOnlyWhenTheyChange() {
        AdEventDispatcher overlay = new AdEventDispatcher(Runnable::run);
        List<Object> delivered = new ArrayList<>();
        overlay.subscribe(this, TimelineMarkerGroup.class, AdEventDispatcher.lock, delivered::add);
        AdTimelineMarkerController controller = new AdTimelineMarkerController(Optional.of(overlay));
        TimelineMarkersUpdater updater = new TimelineMarkersUpdater(() -> controller);

        // kind 3 is an ad, kind 1 is not marked
        updater.updateMarkers(entries(new int[] {1, 0, 5000}, new int[] {3, 10000, 15000}));
        TimelineMarkerGroup ads = new TimelineMarkerGroup(MarkerType.AD_MARKER,
                List.of(new TimelineMarker(10000, 15000, Optional.empty(), Optional.empty())));
        assertEquals(List.of(ads), delivered);

        updater.updateMarkers(entries(new int[] {3, 10000, 15000})); // the same group: nothing goes out
        assertEquals(1, delivered.size());

        // one live ad makes the whole group live ad markers
        updater.updateMarkers(entries(new int[] {3, 10000, 15000}, new int[] {4, 20000, 30000}));
        TimelineMarkerGroup live = (TimelineMarkerGroup) delivered.get(1);
        assertSame(MarkerType.LIVE_AD_MARKER, live.type);
        assertEquals(2, live.markers.size());

        try {
            updater.updateMarkers(entries(new int[] {0, 0, 1}));
            fail("kind 0 is not an entry kind");
        } catch (NullPointerException expected) {
        }
    }
}
