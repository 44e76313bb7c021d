package com.google.android.libraries.youtube.media.player.exo2.platypus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.media3.common.Format;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ClientConfig;
import unnamed.ConfigBundle;
import unnamed.ConfigCache;
import unnamed.ConfigSource;
import unnamed.ConfigStore;
import unnamed.ConfigValue;
import unnamed.DecoderImplementation;
import unnamed.EventLogger;
import unnamed.ExperimentConfig;
import unnamed.ExperimentStore;
import unnamed.ExperimentValues;
import unnamed.FixedCacheContext;
import unnamed.FlagAccessor;
import unnamed.FormatSourceHolder;
import unnamed.FormatStreamProto;
import unnamed.ModeSourceWrapper;
import unnamed.PlaybackConfig;
import unnamed.PlaybackSession;
import unnamed.PlayerConfigProto;

@RunWith(RobolectricTestRunner.class)
public class PlaybackControllerWrapperDecoderTest {

    @Test
    public void selectingAVideoFormatWithTheFlagOnChoosesItsDecoderFirst() {
        FixedCacheContext context = new FixedCacheContext();
        context.experimentValues = new ExperimentValues();
        context.experimentValues.cached = new ClientConfig();
        context.mediaFlags = new ConfigCache();
        context.playerFlags = new FlagAccessor();
        context.configSource = new ConfigSource();
        context.configSource.cachedConfig = new ClientConfig();
        context.configStore = new ConfigStore(new File("unused"));
        context.configStore.cachedConfig = new ClientConfig();
        context.experimentStore = new ExperimentStore();
        // Flag 45709258 on: a selected video format re-chooses the decoder.
        ConfigValue flag = new ConfigValue();
        flag.valueCase = 1;
        flag.value = true;
        ClientConfig flags = new ClientConfig();
        flags.experimentConfig = new ExperimentConfig();
        flags.experimentConfig.values = new HashMap<>(Map.of(45709258L, flag));
        context.configBundle = new ConfigBundle(null, null);
        context.configBundle.configStore = new ConfigStore(new File("unused"));
        context.configBundle.configStore.cachedConfig = flags;

        FormatStreamProto stream = new FormatStreamProto();
        stream.itag = 137;
        stream.mimeType = "video/mp4";
        stream.codec = "avc1.640028";
        FormatStreamModel video = new FormatStreamModel(stream, "video1", false, null);
        PlaybackConfig config = new PlaybackConfig();
        config.videoId = "video1";
        config.playerConfig = new PlayerConfigModel(PlayerConfigProto.DEFAULT_INSTANCE);
        config.streamingData = new VideoStreamingData();
        config.streamingData.c = StreamingDataOuterClass$StreamingData.getDefaultInstance();
        config.streamingData.valueN = Map.of("137", video);
        config.eventSink = event -> {};
        config.eventLogger = EventLogger.DEFAULT;
        PlaybackSession session = new PlaybackSession(null, config, null,
                new ModeSourceWrapper(new FormatSourceHolder(null, null)), null, context, null, false, null);
        PlaybackControllerWrapper wrapper =
                new PlaybackControllerWrapper(session, null, null, null, null, null, null, null, null, null, null);

        new PlaybackControllerWrapper$$ExternalSyntheticLambda14(wrapper, new Format.Builder().setId("137").build(), null, null).run();

        // H.264 video plays on MediaCodec, and the session now holds the selected video format.
        assertEquals(DecoderImplementation.MEDIA_CODEC, wrapper.decoderType);
        assertSame(video, session.selectedVideoFormat);
    }
}
