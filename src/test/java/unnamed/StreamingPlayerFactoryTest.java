package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamingPlayerFactoryTest {

    private static PlayerBundle queue(Boolean boostFlag) {
        FixedCacheContext context = new FixedCacheContext();
        context.primaryFlags = new FlagGroup();
        context.secondaryFlags = new FlagGroup();
        context.serverConfig = new ExperimentValues();
        context.serverConfig.cached = new ClientConfig();
        if (boostFlag != null) {
            ConfigValue flag = new ConfigValue();
            flag.valueCase = 1;
            flag.value = boostFlag;
            ClientConfig hot = new ClientConfig();
            hot.experimentConfig = new ExperimentConfig();
            hot.experimentConfig.values = Map.of(45861028L, flag);
            context.primaryFlags.overrides = new ConfigSource();
            context.primaryFlags.overrides.cachedConfig = hot;
        }
        PlayerBundle queue = new PlayerBundle();
        queue.sentinel = context;
        return queue;
    }

    @Test
    public void playerIsBoundToTheMainLooperWhicheverThreadBuildsIt() throws Exception {
        StreamingPlayerFactory factory = new StreamingPlayerFactory(null, null, null, null, null, null, null, null,
                RuntimeEnvironment.getApplication(), null, null, null, null, null, null, null, null);
        PlayerCore core = new PlayerCore() {
            @Override public PlaybackPosition getPlaybackPosition() { return null; }
            @Override public void setActivePlayback(PlaybackSession playback) {}
            @Override public long getSessionTime(PlaybackSession playback) { return 0; }
            @Override public void reportError(PlaybackSession playback, EventSink sink, ErrorConverter error) {}
            @Override public ListenableFuture prepareNextPlayback(PlaybackSession playback) { return null; }
            @Override public void prefetch(boolean enable) {}
        };
        core.mediaQueue = queue(null);
        core.errorReporter = new ErrorReporter();

        HandlerThread caller = new HandlerThread("caller");
        caller.start();
        FutureTask<ExoPlayer> build = new FutureTask<>(() -> factory.createExoPlayer(core, new PlayerEvents(), 0));
        new Handler(caller.getLooper()).post(build);
        ExoPlayer player = build.get(10, TimeUnit.SECONDS);
        caller.quit();
        try {
            assertSame(Looper.getMainLooper(), player.getApplicationLooper());
            assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        } finally {
            player.release();
        }
    }

    @Test
    public void boostFlagPutsTheVolumeProcessorFirstOtherwiseThePlainChain() {
        AudioProcessor[] boosted = StreamingPlayerFactory.createRendererSet(queue(true)).getAudioProcessors();
        assertEquals(3, boosted.length);
        assertTrue(boosted[0] instanceof VolumeScalingProcessor);
        assertTrue(boosted[1] instanceof SilenceSkippingAudioProcessor);
        for (Boolean flag : new Boolean[] {false, null}) {
            AudioProcessor[] plain = StreamingPlayerFactory.createRendererSet(queue(flag)).getAudioProcessors();
            assertEquals(2, plain.length);
            assertTrue(plain[0] instanceof SilenceSkippingAudioProcessor);
        }
    }

    @Test
    public void boostScalesSixteenBitPcmWithASoftClipAndPassesThroughWithoutASession() throws Exception {
        FixedCacheContext context = new FixedCacheContext();
        context.experimentValues = new ExperimentValues();
        context.experimentValues.cached = new ClientConfig();
        context.mediaFlags = new ConfigCache();
        context.playerFlags = new FlagAccessor();
        PlaybackConfig config = new PlaybackConfig();
        config.videoId = "video";
        config.playerConfig = new PlayerConfigModel(null);
        config.streamingData = new VideoStreamingData();
        config.streamingData.c = StreamingDataOuterClass$StreamingData.getDefaultInstance();
        config.eventSink = event -> {};
        config.eventLogger = new EventLogger();
        PlaybackSession session = new PlaybackSession(null, config, null, null, null, context, null, false, null);
        session.formatSelectionOptions = new FormatOptions(1, null, null, null, null, null, 1f, 1f, 1f, false, null, null, 6f);
        PlayerContext owner = new PlayerContext();
        owner.player = session;
        VolumeScalingProcessor processor = new VolumeScalingProcessor(owner);

        short[] in = {8192, -8192, 16384, 32767, -32768};
        // 6 dB is a factor of 10^(6/20) = 1.995; the knee is at half scale and 1.5 saturates.
        double f = Math.pow(10, 0.3);
        double soft = 0.5 * f - (0.5 * f - 0.5) * (0.5 * f - 0.5) / 2;
        short[] boosted = process(processor, in);
        assertEquals(Math.round(0.25 * f * 32768), boosted[0], 1);
        assertEquals(-Math.round(0.25 * f * 32768), boosted[1], 1);
        assertEquals(Math.round(soft * 32768), boosted[2], 1);
        assertEquals(32767, boosted[3]);
        assertEquals(-32768, boosted[4]);

        owner.player = null;
        assertArrayEquals(in, process(processor, in));
    }

    private static short[] process(AudioProcessor processor, short[] samples) throws Exception {
        processor.configure(new AudioProcessor.AudioFormat(48000, 1, C.ENCODING_PCM_16BIT));
        processor.flush();
        ByteBuffer input = ByteBuffer.allocateDirect(samples.length * 2).order(ByteOrder.nativeOrder());
        input.asShortBuffer().put(samples);
        processor.queueInput(input);
        ByteBuffer output = processor.getOutput();
        short[] out = new short[output.remaining() / 2];
        output.asShortBuffer().get(out);
        return out;
    }
}
