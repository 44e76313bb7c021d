package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatSelectorImplTest {

    private static final int AUDIO_BITRATE = 128_000;
    private static final int MAX_RATE = 2_000_000;

    private final FixedCacheContext settings = new FixedCacheContext();
    private final FormatSelector policyWithLimit = (FormatSelector) Proxy.newProxyInstance(FormatSelector.class.getClassLoader(),
            new Class<?>[] {FormatSelector.class}, (p, m, a) -> m.getReturnType() == int.class ? MAX_RATE : m.getName().equals("hasLimit"));
    private final List<FormatStreamModel> formats = List.of(format(640, 360, 500_000), format(1920, 1080, 5_000_000),
            format(854, 480, 1_000_000), format(1280, 720, 2_500_000), format(426, 240, 300_000));

    @Test
    public void videoIsTheTallestWithinTheLimitsThatFitsViewportAndBitrate() {
        StreamLimits limits = new StreamLimits(720, 360, 0, DefaultCodecs.DEFAULT);
        // 720p fits the 1280x720 viewport but not the bitrate: 2,500,000 + 128,000 > 2,000,000
        assertEquals(480, select(limits, 1280, 720, null));
        // a manual choice (mode 1) is not held to the bitrate
        assertEquals(720, select(new StreamLimits(720, 360, 1, DefaultCodecs.DEFAULT), 1280, 720, null));
        // the settings cap binds when the policy reports a limit
        settings.maxHeight = 360;
        assertEquals(360, select(new StreamLimits(720, 240, 1, DefaultCodecs.DEFAULT), 1280, 720, null));
        settings.maxHeight = Integer.MAX_VALUE;
        // nothing fits a tiny viewport: the lowest allowed height is played
        assertEquals(360, select(limits, 100, 100, null));
        // data saver caps at 360 when the config gives no height of its own
        settings.configStore = new ConfigStore(new File("unused"));
        settings.configStore.cachedConfig = ClientConfig.DEFAULT;
        assertEquals(360, select(new StreamLimits(1080, 240, 1, DefaultCodecs.DEFAULT), 1920, 1080,
                QualitySetting.VIDEO_QUALITY_SETTING_DATA_SAVER));
        assertNull(FormatSelectorImpl.selectBestFormat(List.of(), limits, policyWithLimit, new PlayerConfigModel(null), settings,
                AUDIO_BITRATE, 1280, 720, 0.85f, 1f, MAX_RATE, null));
    }

    @Test
    public void selectionKeepsTheRichestAudioAndTheVideosWithinTheLimits() {
        FormatStreamModel aac = audio(140, "audio/mp4", 128_000);
        FormatStreamModel opus = audio(251, "audio/webm", 160_000);
        List<FormatStreamModel> all = new ArrayList<>(formats);
        all.addAll(List.of(aac, opus));
        FormatSelectionParams params = new FormatSelectionParams(0, null, StreamLimits.NONE,
                new StreamLimits(720, 0, 0, DefaultCodecs.DEFAULT), Integer.MAX_VALUE, new PlaybackOptions(1280, 720, false), null);

        FormatData data = selector().selectFormats(new PlayerConfigModel((PlayerConfigProto) PlayerConfigProto.getDefaultInstance().newBuilderForType().build()), all, null, params, null,
                Set.of(140, 251), 0x1, Integer.MAX_VALUE, null, "video", null, ImmutableStringList.of(), false);
        assertEquals(List.of(opus), List.of(data.primaryFormats)); // one format a track, the richest
        assertEquals(List.of(720, 480, 360, 240), Arrays.stream(data.secondaryFormats).map(f -> f.formatStream.height).toList());
        // 720p does not fit the bitrate with the 160 kbit/s audio
        assertEquals(480, data.defaultFormat.formatStream.height);

        // no audio of the itags asked for and none in WebM to fall back on
        try {
            selector().selectFormats(new PlayerConfigModel((PlayerConfigProto) PlayerConfigProto.getDefaultInstance().newBuilderForType().build()), List.of(aac), null, params, null,
                    Set.of(251), 0x1, Integer.MAX_VALUE, null, "video", null, ImmutableStringList.of(), false);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    private FormatSelectorImpl selector() {
        settings.codecSection = new ExperimentSection();
        settings.streamSection = new ExperimentSection();
        settings.viewportSection = new ExperimentSection();
        settings.configStore = new ConfigStore(new File("unused"));
        settings.configStore.cachedConfig = ClientConfig.DEFAULT;
        settings.backend = (Backend) Proxy.newProxyInstance(Backend.class.getClassLoader(), new Class<?>[] {Backend.class}, (p, m, a) -> false);
        settings.playerSettingsView = new PlayerSettingsView() {
            @Override
            public QualitySetting getQualitySetting(String videoId) {
                return null;
            }

            @Override
            public void refresh() {
            }

            @Override
            public QualitySetting qualityFor(String videoId) {
                return null;
            }

            @Override
            public Object bitrateFor(String videoId) {
                return null;
            }
        };
        return new FormatSelectorImpl((abr, config, videoId, extra) -> null, null, policyWithLimit, settings, settings.playerSettingsView);
    }

    private int select(StreamLimits limits, int viewportWidth, int viewportHeight, QualitySetting quality) {
        return FormatSelectorImpl.selectBestFormat(formats, limits, policyWithLimit, new PlayerConfigModel(null), settings,
                AUDIO_BITRATE, viewportWidth, viewportHeight, 0.85f, 1f, MAX_RATE, quality).formatStream.height;
    }

    private static FormatStreamModel format(int width, int height, long bitrate) {
        FormatStreamModel format = audio(0, "video/mp4", bitrate);
        format.formatStream.width = width;
        format.formatStream.height = height;
        format.video = true;
        format.height = height;
        format.qualityLabel = height + "p";
        return format;
    }

    private static FormatStreamModel audio(int itag, String mimeType, long bitrate) {
        FormatStreamProto stream = new FormatStreamProto();
        stream.itag = itag;
        stream.mimeType = mimeType;
        FormatStreamModel format = new FormatStreamModel(stream, "video", false, null);
        format.bitrate = bitrate;
        return format;
    }
}
