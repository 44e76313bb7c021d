package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerResponseAcceptorTest {
    private int ready;

    private PlaybackDataLoader loader(Boolean experiment) {
        PlaybackListener listener = new PlaybackListener() {
            @Override public void onStateChanged(int state) { }
            @Override public void onErrorReported(PlaybackError playbackError) { }
            @Override public void onComplete() { }
            @Override public void onPlayerResponse(PlayerResponseModel playerResponse) { }
            @Override public void onPrepared() { }
            @Override public void onFailed(PlaybackError playbackError) { }
            @Override public void onWatchNextLoaded(WatchNextResponseModel watchResponse, String videoId) { }
            @Override public void onReady() { ready++; }
            @Override public boolean onAutoplayChanged(boolean canCheckVisibility, boolean isPeekedOrVisible) { return false; }
        };
        PlaybackDataLoader loader = new PlaybackDataLoader(new Handler(Looper.getMainLooper()), listener, null, null);
        ExperimentStatus status = new ExperimentStatus();
        status.clientContext = new ClientContext();
        ClientConfig config = new ClientConfig();
        config.experimentConfig = new ExperimentConfig();
        if (experiment != null) {
            ConfigValue value = new ConfigValue();
            value.valueCase = 1;
            value.value = experiment;
            config.experimentConfig.values = Map.of(45653755L, value);
        }
        status.clientContext.cachedConfig = config;
        loader.host = new PlaybackLoaderHost(status);
        return loader;
    }

    /**
     * A player response is stored and the playback told it is ready on the handler's thread; the
     * loader's experiment flag stays set only while experiment 45653755 is on, and a refresh tells
     * no readiness.
     */
    @Test
    public void responseIsStoredAndReadyToldUnlessRefreshing() {
        PlaybackDataLoader loader = loader(true);
        PlayerResponseModel response = new PlayerResponseModel();
        new PlayerResponseAcceptor(loader, false).accept(response);
        assertSame(response, loader.playerResponse);
        assertTrue(loader.experimentEnabled);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ready);

        PlaybackDataLoader off = loader(false);
        new RefreshingPlayerResponseAcceptor(off, true).accept(new PlayerResponseModel());
        assertFalse(off.experimentEnabled);
        PlaybackDataLoader missing = loader(null);
        new PlayerResponseAcceptor(missing, true).accept(new PlayerResponseModel());
        assertFalse(missing.experimentEnabled);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ready);
    }
}
