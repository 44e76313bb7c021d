package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import java.time.Duration;
import mdx.ScreenStandIn;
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

    /**
     * A handoff sent (as a completed target sends it) reaches the screen stand-in at the setting's
     * address; the command of its answer, watching what the screen plays, plays on the phone.
     */
    @Test
    public void aHandoffPlaysWhatTheScreenPlaysOnThePhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url));
                ScreenStandIn screen = ScreenStandIn.start(0, "Living Room TV", "screen-1")) {
            screen.play("SHorbit");
            screen.acceptHandoffs(app.getString(R.string.handoff_service_url));
            handoff(WatchExample.start(app)).sendHandoffCommand();
            WatchExample.idle(Duration.ofSeconds(1));
            ApplicationComponent component = (ApplicationComponent) ((MainApplication) app).getComponent();
            assertTrue(component.playbackStarter.watchPage.isAdded());
            assertEquals("SHorbit", component.playerHost().player.player.getCurrentMediaItem().mediaId);
        }
    }

    /** With no handoff service to answer, the request fails and nothing plays. */
    @Test
    public void aHandoffThatNoServiceAnswersPlaysNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            handoff(WatchExample.start(app)).sendHandoffCommand();
            WatchExample.idle(Duration.ofSeconds(1));
            assertNull(((ApplicationComponent) ((MainApplication) app).getComponent()).playbackStarter.watchPage);
        }
    }

    private static HandoffManager handoff(Activity main) {
        return (HandoffManager) ((MainActivityPeer) ((HasPeer) main).peer()).lifecycleObserver;
    }
}
