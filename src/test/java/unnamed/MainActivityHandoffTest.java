package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Handoff in the started main activity: it starts with the activity, takes the three handoff
 * targets of the cast session state, and offers no handoff while none of them is complete (the
 * user is signed out); it lets them go when the activity stops.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityHandoffTest {
    @Test
    public void theHandoffWatchesTheThreeTargetsWhileTheActivityIsStarted() {
        ApplicationStartTest.installGmsCore(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivityPeer peer = (MainActivityPeer) ((HasPeer) started.get()).peer();
        HandoffManager handoff = (HandoffManager) peer.lifecycleObserver;
        assertEquals(3, handoff.responses.size());
        started.pause().stop();
        assertEquals(0, handoff.responses.size());
    }
}
