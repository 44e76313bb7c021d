package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ImmutableStringList;
import unnamed.TrackType;

@RunWith(RobolectricTestRunner.class)
public class StartPositionTrackerTest {

    @Test
    public void listenersHearTheLatestStartOnceEveryRequiredTypeHasStarted() {
        StartPositionTracker tracker = new StartPositionTracker();
        tracker.requiredTypes = ImmutableStringList.of(TrackType.TRACK_TYPE_AUDIO, TrackType.TRACK_TYPE_VIDEO);
        List<Long> heard = new ArrayList<>();
        tracker.listeners.add(heard::add);

        tracker.lastPositions.put(TrackType.TRACK_TYPE_AUDIO, 1000L);
        tracker.lastPositions.put(TrackType.TRACK_TYPE_TEXT, 5000L);
        tracker.notifyListeners();
        assertTrue(heard.isEmpty());

        tracker.lastPositions.put(TrackType.TRACK_TYPE_VIDEO, 1200L);
        tracker.notifyListeners();
        tracker.lastPositions.put(TrackType.TRACK_TYPE_VIDEO, 1500L);
        tracker.notifyListeners();
        // the max of the required types only (text is not required), and only once
        assertEquals(List.of(1200L), heard);
    }
}
