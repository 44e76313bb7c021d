package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.AudioTrack;
import android.os.SystemClock;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.android.apps.youtube.unplugged.R;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Live channels, from the program's start: a tap on a catalog channel takes the platypus path, whose
 * fetch controller pushes the server's moving live window into the buffers; the player gets the
 * channel's tracks and a live window that grows with the clock, and plays it; a seek back in the
 * window plays from there.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = {WatchExample.WindowSurfaceView.class, LiveChannelTest.ClockAudioTrack.class})
public class LiveChannelTest {
    /** The device's audio output plays what it is given as the clock goes (Robolectric's has played it all at once). */
    @Implements(AudioTrack.class)
    public static class ClockAudioTrack extends ShadowAudioTrack {
        @RealObject private AudioTrack track;
        private double playedFrames;
        private long lastMs = -1;

        @Implementation
        @Override
        protected int getPlaybackHeadPosition() {
            long now = SystemClock.elapsedRealtime();
            if (lastMs >= 0 && track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                playedFrames += (now - lastMs) * track.getSampleRate() / 1000.0;
            }
            lastMs = now;
            playedFrames = Math.min(playedFrames, super.getPlaybackHeadPosition());
            return (int) playedFrames;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aTapOnAChannelPlaysItsMovingLiveWindow() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            WatchExample.tap(WatchExample.start(app), "UCharbor");
            ExoPlayer player = ((ApplicationComponent) ((MainApplication) app).getComponent()).playerHost().player.player;
            long first = window(player);
            for (int i = 0; i < 30 && (first <= 0 || window(player) < first + 1000 || !player.isPlaying()); i++) {
                live(Duration.ofMillis(200));
                first = first > 0 ? first : window(player);
            }
            assertTrue(first > 0 && window(player) >= first + 1000);
            long position = player.getCurrentPosition();
            for (int i = 0; i < 30 && !(player.isPlaying() && player.getCurrentPosition() > position + 1000); i++) {
                live(Duration.ofMillis(200));
            }
            System.out.println("live: state " + WatchExample.state(player.getPlaybackState()) + ", playing " + player.isPlaying()
                    + ", position " + position + " -> " + player.getCurrentPosition() + " ms of a " + window(player) + " ms window");
            assertTrue(player.getPlaybackState() == ExoPlayer.STATE_READY && player.isPlaying() && player.getCurrentPosition() > position + 1000);
            // The tracks the track selector selected, as the renderers play them.
            assertEquals(List.of(MimeTypes.AUDIO_AAC, MimeTypes.VIDEO_H264 + " 90"),
                    List.of(player.getAudioFormat().sampleMimeType, player.getVideoFormat().sampleMimeType + " " + player.getVideoFormat().height));
        }
    }

    @Test
    public void aSeekBackInTheLiveWindowPlaysFromThere() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            WatchExample.tap(WatchExample.start(app), "UCharbor");
            ExoPlayer player = ((ApplicationComponent) ((MainApplication) app).getComponent()).playerHost().player.player;
            for (int i = 0; i < 60 && !(player.isPlaying() && player.getCurrentPosition() >= 3500); i++) {
                live(Duration.ofMillis(200));
            }
            // Two seconds back, behind what the player keeps: the fetch engine pushes the window again from there.
            long target = player.getCurrentPosition() - 2000;
            player.seekTo(target);
            for (int i = 0; i < 40 && !(player.isPlaying() && player.getCurrentPosition() > target + 1000); i++) {
                live(Duration.ofMillis(200));
            }
            System.out.println("live seek: to " + target + " ms, state " + WatchExample.state(player.getPlaybackState()) + ", playing "
                    + player.isPlaying() + ", position " + player.getCurrentPosition() + " ms of a " + window(player) + " ms window");
            assertTrue(player.isPlaying() && player.getCurrentPosition() > target + 1000 && player.getCurrentPosition() < target + 3000);
        }
    }

    /** Lets the looper's clock (the player's) move at half the real time by which the server's live window moves. */
    private static void live(Duration duration) throws InterruptedException {
        for (long ms = 0; ms < duration.toMillis(); ms += 50) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(100);
        }
    }

    /** The length of the player's live window (ms), 0 while it has none. */
    private static long window(ExoPlayer player) {
        Timeline timeline = player.getCurrentTimeline();
        return timeline.isEmpty() ? 0 : Math.max(0, timeline.getWindow(0, new Timeline.Window()).getDurationMs());
    }
}
