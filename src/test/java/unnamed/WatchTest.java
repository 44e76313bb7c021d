package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.android.apps.youtube.unplugged.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Watch, from the program's start: a tap on a catalog item plays its media, or shows why it can't. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = WatchExample.WindowSurfaceView.class)
public class WatchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aTapOnEachOfTwoItemsPlaysItsMediaOnTheWatchPage() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            Activity main = WatchExample.start(app);
            for (String id : new String[] {"SHtides", "SHorbit"}) {
                WatchExample.tap(main, id);
                ExoPlayer player = component().playerHost().player.player;
                long position = 0;
                for (int i = 0; i < 30 && !(player.isPlaying() && id.equals(player.getCurrentMediaItem().mediaId)
                        && (position = player.getCurrentPosition()) > 0); i++) {
                    WatchExample.idle(Duration.ofMillis(200));
                }
                assertEquals(Player.STATE_READY, player.getPlaybackState());
                assertTrue(player.isPlaying());
                assertEquals(id, player.getCurrentMediaItem().mediaId);
                assertTrue(component().playbackStarter.tracker.requester instanceof PlaybackRouter);
                WatchExample.idle(Duration.ofMillis(500));
                assertTrue(player.getCurrentPosition() > position);
                WatchFragment page = component().playbackStarter.watchPage;
                assertTrue(page.isAdded());
                assertEquals(R.id.main_content, ((View) page.getView().getParent()).getId());
            }
        }
    }

    @Test
    public void anItemThatIsNotPlayableShowsTheReasonTheServerGivesAndEndsWhatPlayedBefore() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            Activity main = WatchExample.start(app);
            WatchExample.tap(main, "SHtides");
            ExoPlayer player = component().playerHost().player.player;
            for (int i = 0; i < 30 && !player.isPlaying(); i++) {
                WatchExample.idle(Duration.ofMillis(200));
            }
            assertTrue(player.isPlaying());
            WatchExample.tap(main, "SHgarden");
            WatchExample.idle(Duration.ofSeconds(2));
            WatchFragment page = component().playbackStarter.watchPage;
            assertEquals(View.VISIBLE, page.errorView.getVisibility());
            assertEquals("The Garden Hour is not available in your area.", page.errorView.getText().toString());
            assertFalse(player.isPlaying());
        }
    }

    private ApplicationComponent component() {
        return (ApplicationComponent) ((MainApplication) app).getComponent();
    }
}
