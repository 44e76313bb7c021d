package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPlaybackTrackerTest {
    private final List<Object[]> dispatched = new ArrayList<>();

    private AdPlaybackTracker tracker() {
        ProviderHolder2 listenerHolder = new ProviderHolder2();
        listenerHolder.delegate = () -> new AdSlotEventListener() {
            @Override public void onSlotItemsChanged(int eventType, ExternalContext context, List items) {
                dispatched.add(new Object[] {eventType, context, items});
            }
            @Override public void onSlotCleared(int eventType, ExternalContext context) { }
        };
        ProviderHolder2 dispatcherHolder = new ProviderHolder2();
        dispatcherHolder.delegate = () -> new AdSlotEventDispatcher(listenerHolder);
        return (AdPlaybackTracker) new AdPlaybackTrackerFactory(() -> null, dispatcherHolder, () -> null,
                () -> ExperimentValues.DEFAULT_INSTANCE, () -> null).get();
    }

    @Test
    public void aSlotIsPublishedOnceThePlayingVideoHasEnteredAndLeftItsRange() {
        AdPlaybackTracker tracker = tracker();
        AdSlotRequest slot = (AdSlotRequest) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[] {AdSlotRequest.class}, (p, m, a) -> null);
        TrackedSlot tracked = new TrackedSlot(slot, new AdTimeRange(1000, 5000));
        tracker.trackedSlots.add(tracked);
        tracker.onVideoLoaded(VideoStage.VIDEO_PLAYING, null, null, "video", "");

        tracker.onPlaybackProgress("other", 2000, 0, 0);
        tracker.onPlaybackProgress("video", 500, 0, 0);
        tracker.onPlaybackProgress("video", 5000, 0, 0);
        assertTrue(tracked.active);
        assertTrue(dispatched.isEmpty());
        tracker.onPlaybackProgress("video", 5001, 0, 0);

        assertEquals(1, dispatched.size());
        assertEquals(13, dispatched.get(0)[0]);
        assertEquals("video", ((ExternalContext) dispatched.get(0)[1]).playbackContext.contentId);
        assertSame(slot, ((List) dispatched.get(0)[2]).get(0));
        assertTrue(tracker.trackedSlots.isEmpty());
    }

    @Test
    public void aNewVideoClearsTheTrackedSlots() {
        AdPlaybackTracker tracker = tracker();
        tracker.trackedSlots.add(new TrackedSlot(null, new AdTimeRange(0, 1)));
        tracker.onVideoLoaded(VideoStage.VIDEO_LOADING, null, null, "video", "");
        assertEquals(1, tracker.trackedSlots.size());
        tracker.onVideoLoaded(VideoStage.NEW, null, null, "video", "");
        assertTrue(tracker.trackedSlots.isEmpty());
    }
}
