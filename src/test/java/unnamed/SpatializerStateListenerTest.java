package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.media.AudioManager;
import android.media.Spatializer;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpatializerStateListenerTest {

    private int resumed;

    private PlaybackSession session(FormatSourceHolder holder) {
        FixedCacheContext context = new FixedCacheContext();
        context.experimentValues = new ExperimentValues();
        context.experimentValues.cached = new ClientConfig();
        context.clientSettings = context.experimentValues;
        context.adSettingsHolder = context.experimentValues;
        context.mediaFlags = new ConfigCache();
        context.playerFlags = new FlagAccessor();
        context.configSource = new ConfigSource();
        context.configSource.cachedConfig = new ClientConfig();
        context.configStore = new ConfigStore(new File("unused"));
        context.configStore.cachedConfig = new ClientConfig();
        context.experimentStore = new ExperimentStore();
        context.configBundle = new ConfigBundle(null, null);
        context.configBundle.configStore = new ConfigStore(new File("unused"));
        context.configBundle.configStore.cachedConfig = new ClientConfig();
        PlaybackConfig config = new PlaybackConfig();
        config.videoId = "video1";
        config.playerConfig = new PlayerConfigModel(PlayerConfigProto.DEFAULT_INSTANCE);
        config.streamingData = new VideoStreamingData();
        config.streamingData.c = StreamingDataOuterClass$StreamingData.getDefaultInstance();
        config.streamingData.formats = new ArrayList();
        config.streamingData.supportsSpatialAudio = true;
        config.eventSink = event -> {};
        config.eventLogger = new EventLogger();
        return new PlaybackSession(null, config, null, new ModeSourceWrapper(holder), null, context, null, false, null);
    }

    private PlayerController controller() {
        PlayerController controller = new PlayerController(null, null, null, null, null, null, null, null, null, null, null, null);
        controller.player = new PlayerSession() {
            @Override public void blockingInit() {}
            @Override public void resume() { resumed++; }
            @Override public boolean hasQueuedVideo() { return false; }
        };
        return controller;
    }

    @Test
    public void aFlipOfTheSpatializerStateReselectsTheAudioCodecsUpdatesPlaybackAndLogsOnce() {
        Spatializer spatializer = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class).getSpatializer();
        boolean enabled = spatializer.isEnabled();
        boolean available = spatializer.isAvailable();
        StreamSettings video = new StreamSettings(Collections.singleton(137), DecoderImplementation.MEDIA_CODEC);
        FormatSourceHolder before = new FormatSourceHolder(FormatData.DEFAULT, CapabilitySupplier.emptySelection, video);
        PlaybackSession session = session(before);
        // The last state is the other one, so this callback is a flip.
        SpatializerStateListener listener = new SpatializerStateListener(false, false, !(enabled && available), controller(), session,
                () -> Boolean.FALSE);

        listener.onSpatializerEnabledChanged(spatializer, enabled);

        FormatSourceHolder after = (FormatSourceHolder) session.playbackModeSource.getSourceHolder();
        assertNotSame(before, after);
        assertSame(FormatData.DEFAULT, after.data);
        assertSame(video, after.settings);
        assertNotNull(after.codecSelection);
        assertEquals(DecoderImplementation.MEDIA_CODEC, session.getLoadState());
        assertEquals(1, resumed);
        List entries = session.eventLogger.getEntries();
        assertEquals(Collections.singletonList("spatial.enabled." + enabled + ";available." + available), entries);

        // The same state again is no flip: nothing is reselected, updated or logged.
        listener.onSpatializerAvailableChanged(spatializer, available);
        assertSame(after, session.playbackModeSource.getSourceHolder());
        assertEquals(1, resumed);
        assertEquals(1, session.eventLogger.getEntries().size());
    }
}
