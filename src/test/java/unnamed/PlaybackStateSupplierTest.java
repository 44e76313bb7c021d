package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackStateSupplierTest {
    @Test
    public void stateFollowsTheEventStreamUntilItsSubscriptionIsDisposed() {
        BehaviorStream events = new BehaviorStream(new PlaybackStateEvent(null, 1, true, true, false, false));
        PlaybackState state = (PlaybackState) new PlaybackStateSupplier(() -> events).get();
        assertTrue(state.isPrepared);
        assertTrue(state.isPaused);
        assertFalse(state.isLive);

        events.emit(new PlaybackStateEvent(null, 3, true, false, true, false));
        assertFalse(state.isPaused);
        assertTrue(state.isMuted);
        assertTrue(state.isLive);

        state.disposables.dispose();
        events.emit(new PlaybackStateEvent(null, 1, false, true, false, true));
        assertTrue(state.isLive);
        assertFalse(state.isSeeking);
    }
}
