package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackDataLoaderTest {
    private final List<PlayerResponseModel> told = new ArrayList<>();
    private final PlaybackStateTracker tracker = new PlaybackStateTracker();

    private PlaybackDataLoader loader() {
        PlaybackListener listener = new PlaybackListener() {
            @Override public void onStateChanged(int state) { }
            @Override public void onErrorReported(PlaybackError playbackError) { }
            @Override public void onComplete() { }
            @Override public void onPlayerResponse(PlayerResponseModel playerResponse) { told.add(playerResponse); }
            @Override public void onPrepared() { }
            @Override public void onFailed(PlaybackError playbackError) { }
            @Override public void onWatchNextLoaded(WatchNextResponseModel watchResponse, String videoId) { }
            @Override public void onReady() { }
            @Override public boolean onAutoplayChanged(boolean canCheckVisibility, boolean isPeekedOrVisible) { return false; }
        };
        return new PlaybackDataLoader(new Handler(Looper.getMainLooper()),
                new PlaybackListenerImpl(listener, null, tracker), null, null);
    }

    /**
     * A loaded player response is stored, then told to the listener on the handler's thread, and
     * the listener's tracker keeps it and enters its pending state; a cancelled loader tells nothing.
     */
    @Test
    public void playerResponseIsStoredAndToldUnlessCancelled() {
        PlaybackDataLoader loader = loader();
        tracker.pendingState = VideoState.VIDEO_PLAYBACK_LOADED;
        PlayerResponseModel response = new PlayerResponseModel();
        new PlayerResponseConsumer(loader).accept(response);
        assertSame(response, loader.playerResponse);
        assertTrue(told.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, told.size());
        assertSame(response, told.get(0));
        assertSame(response, tracker.playerResponse);
        assertSame(VideoState.VIDEO_PLAYBACK_LOADED, tracker.state);

        PlaybackDataLoader cancelled = loader();
        new PlayerResponseConsumer(cancelled).accept(new PlayerResponseModel());
        cancelled.cancelled = true;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, told.size());
        assertSame(response, tracker.playerResponse);
    }
}
