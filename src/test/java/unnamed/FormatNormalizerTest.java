package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatNormalizerTest {
    private final List<String> logged = new ArrayList<>();

    /** A session of a video whose audio format has the given loudness, under a config with the given target. */
    private PlaybackSession session(FixedCacheContext context, Optional<Float> targetLoudness, float formatLoudness) {
        context.mediaFlags = new ConfigCache();
        context.playerFlags = new FlagAccessor();
        context.experiments = new ExperimentFlags();
        context.experiments.configSource = new ConfigSource();
        context.experiments.configSource.cachedConfig = new ClientConfig();
        PlaybackConfig config = new PlaybackConfig();
        config.videoId = "video1";
        config.playerConfig = new PlayerConfigModel(PlayerConfigProto.DEFAULT_INSTANCE);
        config.playerConfig.q = targetLoudness;
        config.streamingData = new VideoStreamingData();
        config.streamingData.c = StreamingDataOuterClass$StreamingData.getDefaultInstance();
        config.eventSink = event -> {};
        config.eventLogger = new EventLogger() {
            @Override public void log(String key, String value) { logged.add(key + "." + value); }
        };
        PlaybackSession session = new PlaybackSession(null, config, null, null, null, context, null, false, null);
        FormatStreamModel format = new FormatStreamModel(new FormatStreamProto(), "video1", false, "");
        format.valueF = Optional.of(formatLoudness);
        session.currentAudioFormat = format;
        return session;
    }

    @Test
    public void trackModeAttenuatesTowardTheTargetAndLogsIt() {
        FixedCacheContext context = new FixedCacheContext();
        PlaybackSession session = session(context, Optional.of(-14.0F), -10.0F);

        FormatOptions options = new FormatNormalizer(new TrackSettings(null, false), null)
                .resolveNormalization(session, context, 0.8F, true);

        assertEquals(2, options.mode);
        assertEquals(-4.0F, options.adjustmentGain, 1e-6F);
        assertEquals((float) Math.pow(10.0, -4.0 / 20.0), options.multiplier, 1e-6F);
        assertEquals(0.8F * options.multiplier, options.outputVolume, 1e-6F);
        List<String> lines = new ArrayList<>();
        for (String entry : logged) {
            if (entry.startsWith("vnorm.")) lines.add(entry);
        }
        assertEquals(1, lines.size());
        assertTrue(lines.get(0), lines.get(0).startsWith("vnorm.rng.0.0;trkcfg.0.0;tarcfg.-14.0;trkfmt.-10.0;mode.TRACK"));
    }

    @Test
    public void aPositiveGainIsNotAppliedWhenBoostingIsNotAllowed() {
        FixedCacheContext context = new FixedCacheContext();
        PlaybackSession session = session(context, Optional.of(-6.0F), -10.0F);

        FormatOptions options = new FormatNormalizer(new TrackSettings(null, false), null)
                .resolveNormalization(session, context, 0.5F, true);

        assertEquals(0.0F, options.adjustmentGain, 0.0F);
        assertEquals(0.0F, options.boost, 0.0F);
        assertEquals(1.0F, options.multiplier, 0.0F);
        assertEquals(0.5F, options.outputVolume, 0.0F);
    }

    @Test
    public void withoutAConfiguredTargetTheTargetFlagIsTheTarget() {
        FixedCacheContext context = new FixedCacheContext();
        PlaybackSession session = session(context, Optional.empty(), -10.0F);
        FlagMap flags = new FlagMap();
        flags.values = Map.of(45726785L, new FlagValue(-20.0));
        context.experiments.configSource.cachedConfig.experimentFlags = flags;

        FormatOptions options = new FormatNormalizer(new TrackSettings(null, false), null)
                .resolveNormalization(session, context, 1.0F, true);

        assertEquals(-20.0F, options.targetLoudness, 0.0F);
        assertEquals(-10.0F, options.adjustmentGain, 1e-6F);
    }
}
