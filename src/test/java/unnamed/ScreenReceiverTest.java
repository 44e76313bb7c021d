package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenReceiverTest {
    private final List<String> stops = new ArrayList<>();

    private final PlayerHost player = new PlayerHost() {
        @Override public PositionInfo getPlayerPosition() { return null; }
        @Override public void onAudioFormatChanged(PlaybackSession session) {}
        @Override public PlayerType startPlayback(PlayerRequest request) { return null; }
        @Override public boolean prepareRequest(PendingPlayback playback) { return true; }
        @Override public void clearPending() {}
        @Override public void stopPlayback(boolean keepState, int reason) { stops.add(keepState + " " + reason); }
        @Override public void abortPlayback(int reason) {}
        @Override public void release() {}
        @Override public void setStreamSelection(StreamSelection selection) {}
        @Override public void setVolume(float volume) {}
        @Override public void setPlaybackSpeed(float speed) {}
        @Override public int getCapabilityFlags(VideoStreamingData data, PlayerConfigModel config) { return 0; }
        @Override public void releaseDrmManager() {}
        @Override public void releaseDrmSession(String token) {}
    };

    private final PlayerSessionController controller = new PlayerSessionController(
            RuntimeEnvironment.getApplication(), null, null, null, null, null, null, null,
            new SessionHolder(), new ControllerExperiments(new FlagGroup()), player);

    private void screen(String action, long waitMillis) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waitMillis));
    }

    @Test
    public void screenOffStopsPlaybackAfterThreeMinutesUnlessBackgroundBecomesAllowed() {
        new ScreenReceiver(controller).registerScreenReceiver();
        controller.sessionRecords.lookup(null).count = 1;

        screen("android.intent.action.SCREEN_OFF", 179_999);
        assertTrue(stops.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("true 18"), stops);

        // Screen on cancels the queued stop; a stop queued later finds background play allowed.
        screen("android.intent.action.SCREEN_OFF", 1_000);
        screen("android.intent.action.SCREEN_ON", 180_000);
        screen("android.intent.action.SCREEN_OFF", 1_000);
        controller.environment.setBackgroundAllowed(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertEquals(List.of("true 18"), stops);
    }
}
