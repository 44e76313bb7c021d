package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.source.MediaSource;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class VideoCodecRendererTest {
    private static final Format AAC = new Format.Builder().setSampleMimeType(MimeTypes.AUDIO_AAC)
            .setChannelCount(2).setSampleRate(44100).build();


    @Test
    public void theListenerHearsTheLifecycleAndACreatedDecoderIsReportedToTheSessionsEventLog() throws Exception {
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.aac.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat(MimeTypes.AUDIO_AAC, 44100, 2)).build())
                .build());
        ShadowMediaCodec.addDecoder("test.aac.decoder", new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> {}));

        // Flag 45800574 of the client config's overrides turns on the codec_created log line.
        FixedCacheContext context = new FixedCacheContext();
        context.experimentValues = new ExperimentValues();
        context.experimentValues.cached = new ClientConfig();
        context.mediaFlags = new ConfigCache();
        context.playerFlags = new FlagAccessor();
        context.experimentConfig = new ExperimentConfig();
        context.experimentConfig.experimentValues = new ExperimentValues();
        ClientConfig clientConfig = new ClientConfig();
        clientConfig.flagOverrides = new FlagOverrides();
        clientConfig.flagOverrides.flags = new HashMap();
        clientConfig.flagOverrides.flags.put(45800574L, new FlagValue(true));
        context.experimentConfig.experimentValues.cachedConfig = clientConfig;
        PlaybackConfig config = new PlaybackConfig();
        config.videoId = "video";
        config.playerConfig = new PlayerConfigModel(null);
        config.streamingData = new VideoStreamingData();
        config.streamingData.c = StreamingDataOuterClass$StreamingData.getDefaultInstance();
        config.eventSink = event -> {};
        config.eventLogger = new EventLogger();
        PlayerContext playerContext = new PlayerContext();
        playerContext.analytics = context;
        playerContext.player = new PlaybackSession(null, config, null, null, null, context, null, false, null);

        List<String> initialized = new ArrayList<>();
        AudioRendererEventListener audioListener = new AudioRendererEventListener() {
            @Override
            public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
                initialized.add(decoderName);
            }
        };
        List<String> stages = new ArrayList<>();
        RendererStateListener stateListener = new RendererStateListener() {
            @Override public void onReady() { stages.add("ready"); }
            @Override public void onEnable() { stages.add("enable"); }
            @Override public void onStart() { stages.add("start"); }
            @Override public void onInputQueued() { stages.add("input"); }
        };

        VideoCodecRenderer renderer = new VideoCodecRenderer(RuntimeEnvironment.getApplication(), audioListener,
                playerContext, new Handler(Looper.getMainLooper()), MediaCodecSelector.DEFAULT,
                new DefaultAudioSink.Builder(RuntimeEnvironment.getApplication()).build(), MediaCodecAdapter.Factory.DEFAULT);
        renderer.handleMessage(10001, stateListener);
        renderer.init(0, PlayerId.UNSET, Clock.DEFAULT);
        renderer.enable(RendererConfiguration.DEFAULT, new Format[] {AAC}, new FormatOnlyStream(AAC), 0, false, true, 0, 0,
                new MediaSource.MediaPeriodId(new Object()));
        renderer.start();
        renderer.render(0, 0);

        assertEquals(List.of("enable", "start"), stages.subList(0, 2));
        assertTrue(initialized.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("test.aac.decoder"), initialized);
        assertEquals(List.of("decoder.codec.AAC;software.false;audio.true;instances.-1;name.null",
                "rbrd.codec_created.a;name.test.aac.decoder"), config.eventLogger.getEntries());
    }
}
