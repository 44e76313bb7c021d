package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;
import java.util.Arrays;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Optional;
import java.util.concurrent.Executors;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackStatsClientFactoryTest {
    private final PlaybackFeatures features = new PlaybackFeatures();
    private final PlayerStateModel viewState = new PlayerStateModel(new PlayerEventHub(null), new PlayerStateSettings());

    private PlaybackStatsClientFactory factory() {
        SeekOffsetSource seekOffset = () -> 7;
        return new PlaybackStatsClientFactory(holder(Executors.newSingleThreadScheduledExecutor()), holder(proxy(FormatSelector.class)),
                holder(new ErrorLogger()), () -> TimeSource.SYSTEM, () -> proxy(Clock3.class), () -> features,
                () -> viewState, () -> null, () -> new PlayerFlags(null), PlaybackMonitor::new,
                new InstanceProvider(new HashMap()), new InstanceProvider(seekOffset),
                new StatsTagHolderFactory(() -> null, () -> null), () -> EventLogger.EMPTY);
    }

    /** The clock (now() 0) and format selector the factory is given: answers 0, false or null. */
    private static Object proxy(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            Class<?> r = m.getReturnType();
            return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : r == long.class ? 0L : null;
        });
    }

    private static Provider holder(Object value) {
        ProviderHolder2 holder = new ProviderHolder2();
        holder.delegate = () -> value;
        return holder;
    }

    private static FormatStreamModel format(String mimeType, int itag, String trackId) {
        FormatStreamProto stream = new FormatStreamProto();
        stream.mimeType = mimeType;
        stream.itag = itag;
        if (trackId != null) {
            stream.audioTrack = new AudioTrackProto();
            stream.audioTrack.trackId = trackId;
            stream.audioTrack.defaultTrack = true;
        }
        return new FormatStreamModel(stream, "video", false, "uri");
    }

    private static PlayerResponseModel response() {
        PlayerResponseModel response = new PlayerResponseModel();
        response.videoId = "video";
        response.durationSeconds = 212;
        response.streamingData = new VideoStreamingData();
        response.streamingData.formats = Arrays.asList(format("audio/mp4", 139, null),
                format("video/mp4", 136, null), format("audio/mp4", 140, "en.4"));
        response.playbackTracking.trackingUrl = new TrackingUrlModel(new TrackingUrlConfig("https://stats"), TrackingUrlModel.EMPTY);
        return response;
    }

    @Test
    public void createStartsTheClientFromTheResponseAndTheView() {
        features.active = true;
        viewState.playerType = 2;
        PlayerResponseModel response = response();
        response.values.put("PLAYER_RESPONSE_SOURCE_KEY", 2L);

        PlaybackStatsClient client = factory().create("context", "client", 0, response);

        assertEquals("video", client.videoId);
        assertEquals(212000L, client.durationMillis);
        assertEquals(Optional.of("en.4"), client.audioTrackId);
        assertEquals(136, client.videoItag);
        assertEquals(140, client.audioItag);
        assertEquals(4, client.reportingLevel);
        assertTrue(client.statsEnabled);
        assertTrue(client.reportingActive);
        assertTrue(client.fromSecondarySource);
        assertEquals(7, client.seekOffset);
        assertEquals(-1.0f, ((StatsRecord) client.statsBuilder.instance()).playbackRate, 0f);
        assertFalse(client.loggingFlagEnabled);
    }

    @Test
    public void statsNeedModeZeroAndTheConfigOrPlayerType() {
        PlayerConfigProto settings = (PlayerConfigProto) PlayerConfigProto.getDefaultInstance().newBuilderForType().build();
        settings.playbackConfig = new PlaybackConfigProto();
        settings.playbackConfig.conditionallyEnabled = true;
        PlayerResponseModel response = response();
        response.playerConfig = new PlayerConfigModel(settings);
        response.playbackTracking.trackingUrl = null;
        viewState.playerType = 1;

        PlaybackStatsClient client = factory().create("context", "client", 0, response);
        assertTrue(client.statsEnabled);
        assertEquals(0, client.reportingLevel);
        assertFalse(client.fromSecondarySource);

        viewState.playerType = 0;
        assertFalse(factory().create("context", "client", 0, response).statsEnabled);

        settings.playbackConfig.alwaysEnabled = true;
        PlaybackStatsClient otherMode = factory().create("context", "client", 1, response);
        assertFalse(otherMode.statsEnabled);
        assertEquals(-1, otherMode.seekOffset);
    }
}
