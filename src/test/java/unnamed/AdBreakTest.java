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

/**
 * Ad breaks, from the program's start, as far as they run: a tap on a catalog item that names an ad
 * break gets it with the item's player response, where the ad code reads it; an item without one
 * gets none.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = WatchExample.WindowSurfaceView.class)
public class AdBreakTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theAdBreakAnItemNamesComesWithItsPlayerResponse() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            WatchExample.tap(WatchExample.start(app), "SHorbit");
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
            WatchExample.tap(WatchExample.start(app), "SHorbit");
            ExoPlayer player = component().playerHost().player.player;
            assertTrue("the ad's clip plays", waitFor(() -> "ADlaunch".equals(playing(player))));
            assertTrue("the item plays again", waitFor(() -> "SHorbit".equals(playing(player)) && player.isPlaying()));
            assertTrue("from the cue point", player.getCurrentPosition() >= 1000);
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
