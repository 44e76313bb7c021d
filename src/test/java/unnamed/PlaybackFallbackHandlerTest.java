package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A fatal "other.playback" error the player reports through the sink the handler gave it is kept
 * from the playback's sink: on the handler's thread it is logged as a non-fatal copy and tagged
 * with the gapless fallback, and the player is aborted (42) and plays the request again. A retry
 * whose playback was stopped before it ran is reported to the sink with its reason and plays
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackFallbackHandlerTest {
    private static final class RecordingPlayer extends PlayerHost {
        final List<PlayerRequest> started = new ArrayList<>();
        int abortReason = -1;

        @Override public PositionInfo getPlayerPosition() { return null; }
        @Override public void onAudioFormatChanged(PlaybackSession session) {}
        @Override public PlayerType startPlayback(PlayerRequest request) { started.add(request); return null; }
        @Override public boolean prepareRequest(PendingPlayback playback) { return true; }
        @Override public void clearPending() {}
        @Override public void stopPlayback(boolean keepState, int reason) {}
        @Override public void abortPlayback(int reason) { abortReason = reason; }
        @Override public void release() {}
        @Override public void setStreamSelection(StreamSelection selection) {}
        @Override public void setVolume(float volume) {}
        @Override public void setPlaybackSpeed(float speed) {}
        @Override public int getCapabilityFlags(VideoStreamingData data, PlayerConfigModel config) { return 0; }
        @Override public void releaseDrmManager() {}
        @Override public void releaseDrmSession(String token) {}
    }

    private static final class RecordingSink implements EventSink {
        final List<ErrorConverter> errors = new ArrayList<>();

        @Override public void accept(EventMessage event) {}
        @Override public void handleError(ErrorConverter error) { errors.add(error); }
    }

    @Test
    public void otherPlaybackErrorIsRetriedOnceWithGaplessOff() {
        RecordingPlayer player = new RecordingPlayer();
        RecordingSink sink = new RecordingSink();
        PlaybackFallbackHandler handler =
                new PlaybackFallbackHandler(player, null, null, null, new Handler(Looper.getMainLooper()));
        handler.startPlayback(new PlayerRequest(null, PlayerConfigModel.DEFAULT, sink, "token"));
        EventSink playerSink = player.started.get(0).eventLog;
        assertNotSame(sink, playerSink);

        ErrorConverter error = new ErrorConverter("other.playback", 5L, "detail");
        error.fatal = true;
        playerSink.handleError(error);
        assertTrue(sink.errors.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, sink.errors.size());
        assertFalse(sink.errors.get(0).fatal);
        assertEquals("other.playback", sink.errors.get(0).type);
        assertEquals("detail;c.disable_gapless", sink.errors.get(1).info);
        assertTrue(sink.errors.get(1).fatal);
        assertEquals(42, player.abortReason);
        assertEquals(2, player.started.size());
        assertEquals("token", player.started.get(1).token);
    }

    @Test
    public void retryOfStoppedPlaybackIsReportedNotPlayed() {
        RecordingPlayer player = new RecordingPlayer();
        RecordingSink sink = new RecordingSink();
        PlaybackFallbackHandler handler =
                new PlaybackFallbackHandler(player, null, null, null, new Handler(Looper.getMainLooper()));
        handler.startPlayback(new PlayerRequest(null, PlayerConfigModel.DEFAULT, sink, "token"));
        ErrorConverter error = new ErrorConverter("other.playback", 5L, "detail");
        error.fatal = true;
        player.started.get(0).eventLog.handleError(error);

        handler.stopPlayback(false, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sink.errors.size());
        assertEquals("detail;r.null_load_video_params_on_retry", sink.errors.get(0).info);
        assertEquals(-1, player.abortReason);
        assertEquals(1, player.started.size());
    }
}
