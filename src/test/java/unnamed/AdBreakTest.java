package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.android.apps.youtube.unplugged.R;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Future;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Ad breaks, from the program's start: a tap on a catalog item that names an ad break gets it with
 * the item's player response (an item without one gets none); the ad service is asked for the
 * break and, at the break's cue point, the ad's clip plays on the player, then the item goes on
 * from the cue point. An unplayable clip ends the break and the item goes on.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = WatchExample.WindowSurfaceView.class)
public class AdBreakTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theAdBreakAnItemNamesComesWithItsPlayerResponse() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            WatchExample.tap(WatchExample.start(app), "SHcomet");
            List breaks = response().getAdBreakRenderers();
            assertEquals(1, breaks.size());
            AdBreakRenderer adBreak = (AdBreakRenderer) breaks.get(0);
            assertEquals(1000, adBreak.offsetMs);
            assertEquals(AdBreakType.MID_ROLL, InstreamAdBreak.getBreakType(new AdBreakRendererModel(adBreak)));
            assertEquals("ADlaunch", adBreak.videoId);

            WatchExample.tap(WatchExample.start(app), "SHtides");
            assertTrue(response().getAdBreakRenderers().isEmpty());
        }
    }

    @Test
    public void theBreakPlaysItsClipAtItsCuePointAndTheItemResumes() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            WatchExample.tap(WatchExample.start(app), "SHcomet");
            ExoPlayer player = component().playerHost().player.player;
            assertTrue("the ad's clip plays", waitFor(() -> "ADlaunch".equals(playing(player))));
            assertTrue("the ad service was asked for the break", ShadowLog.getLogsForTag("AdService").stream()
                    .anyMatch(log -> log.msg.equals("ad break requested: ADlaunch at 1000 ms of SHcomet")));
            assertTrue("the item plays again", waitFor(() -> "SHcomet".equals(playing(player)) && player.isPlaying()));
            assertTrue("from the cue point", player.getCurrentPosition() >= 1000);
        }
    }

    @Test
    public void anUnplayableClipEndsTheBreakAndTheItemGoesOn() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            server.catalog.getJSONObject("items").getJSONObject("SHcomet").getJSONObject("adBreak").put("ad", "SHgarden");
            WatchExample.tap(WatchExample.start(app), "SHcomet");
            ExoPlayer player = component().playerHost().player.player;
            assertTrue("the break ends", waitFor(() -> ShadowLog.getLogsForTag("AdService").stream()
                    .anyMatch(log -> log.msg.equals("layout exited: 0"))));
            assertTrue("the item goes on past its cue point", waitFor(() -> "SHcomet".equals(playing(player))
                    && player.isPlaying() && player.getCurrentPosition() >= 1500));
        }
    }

    private static String playing(ExoPlayer player) {
        return player.getCurrentMediaItem() == null ? null : player.getCurrentMediaItem().mediaId;
    }

    private static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            WatchExample.idle(Duration.ofMillis(100));
        }
        return condition.getAsBoolean();
    }

    /** The player response of the item the tap started, once it has arrived. */
    private PlayerResponseModel response() throws Exception {
        Future state = component().playbackStarter.tracker.responseState;
        for (int i = 0; i < 30 && !state.isDone(); i++) {
            WatchExample.idle(Duration.ofMillis(100));
        }
        return (PlayerResponseModel) state.get();
    }

    private ApplicationComponent component() {
        return (ApplicationComponent) ((MainApplication) app).getComponent();
    }
}
