package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.android.apps.youtube.unplugged.R;
import com.google.android.libraries.youtube.offline.transfer.service.OfflineUserInitiatedDataTransferJobService;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Offline playback, from the program's start: an item the transfer job stored plays from the
 * offline store (its player response) and the offline cache (its media) with the API server gone;
 * one whose transfer failed shows why it can't play, without asking the server.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = WatchExample.WindowSurfaceView.class)
public class OfflinePlaybackTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aStoredItemPlaysWithTheServerGone() throws Exception {
        Activity main;
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            main = WatchExample.start(app);
            transfer("SHtides");
        }
        WatchExample.tap(main, "SHtides");
        ExoPlayer player = component().playerHost().player.player;
        long position = 0;
        for (int i = 0; i < 100 && !(player.isPlaying() && (position = player.getCurrentPosition()) > 0); i++) {
            WatchExample.idle(Duration.ofMillis(200));
        }
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertEquals("SHtides", player.getCurrentMediaItem().mediaId);
        WatchExample.idle(Duration.ofMillis(500));
        assertTrue(player.getCurrentPosition() > position);
        assertEquals(View.GONE, component().playbackStarter.watchPage.errorView.getVisibility());
    }

    @Test
    public void anItemWhoseTransferFailedShowsWhyItCantPlay() throws Exception {
        // No server: the transfer fails.
        transfer("SHorbit");
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            Activity main = WatchExample.start(app);
            WatchExample.tap(main, "SHorbit");
            for (int i = 0; i < 50 && (component().playbackStarter.watchPage == null
                    || component().playbackStarter.watchPage.errorView.getVisibility() != View.VISIBLE); i++) {
                WatchExample.idle(Duration.ofMillis(200));
            }
            WatchFragment page = component().playbackStarter.watchPage;
            assertEquals(View.VISIBLE, page.errorView.getVisibility());
            assertEquals(app.getString(R.string.offline_unplayable_incomplete), page.errorView.getText().toString());
            assertFalse(component().playerHost().player.player.isPlaying());
        }
    }

    /** The item's transfer, as the offline transfer test runs it: its waiting row, then the transfer job. */
    private void transfer(String videoId) throws Exception {
        ConfigValue on = new ConfigValue();
        on.valueCase = 1;
        on.value = Boolean.TRUE;
        ClientConfig config = new ClientConfig();
        config.experiments = new ExperimentConfig();
        config.experiments.values = Collections.singletonMap(45825037L, on);
        // After the app's start has reset its config (a task on its executor), else the reset drops this one.
        component().scheduledExecutor.submit(() -> { }).get();
        ClientConfig before = ((MainApplication) app).configStore.cachedConfig;
        ((MainApplication) app).configStore.cachedConfig = config;
        component().offlineStore.add(videoId);
        OfflineUserInitiatedDataTransferJobService job = Robolectric.buildService(OfflineUserInitiatedDataTransferJobService.class).create().get();
        assertTrue(job.onStartJob(null));
        for (int i = 0; i < 100 && !shadowOf(job).getIsJobFinished(); i++) {
            WatchExample.idle(Duration.ofMillis(100));
        }
        assertTrue(shadowOf(job).getIsJobFinished());
        ((MainApplication) app).configStore.cachedConfig = before;
    }

    private ApplicationComponent component() {
        return (ApplicationComponent) ((MainApplication) app).getComponent();
    }
}
