package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerSettingsReaderTest {
    private static final long GATE = 45712116L;
    private static final long RATE = 45730351L;
    private static final long AUDIO = 45778360L;
    private static final long QUALITY = 45715373L;

    private final ExperimentConfig flags = new ExperimentConfig();
    private final Map<KClass<?>, Provider<?>> models = new HashMap<>();
    private final PlayerStateHolder playerState = new PlayerStateHolder();
    private final PlayerSettingsReader reader = new PlayerSettingsReader(new SettingModelRegistry(models), playerState);

    public PlayerSettingsReaderTest() {
        flags.values = new HashMap<>();
        playerState.current = new PlayerStateRecord(new SettingsSession(new SettingsSessionConfig(flags)));
    }

    @After
    public void clearDefaults() {
        SettingModelRegistry.defaults.clear();
    }

    private void set(long id, int valueCase, Object value) {
        ConfigValue flag = new ConfigValue();
        flag.valueCase = valueCase;
        flag.value = value;
        flags.values.put(id, flag);
    }

    private static void put(Map<KClass<?>, Provider<?>> map, Class<?> type, Object model) {
        map.put(JvmClassMappingKt.getKotlinClass(type), () -> model);
    }

    @Test
    public void theRegisteredRateAnswersOnlyWhileTheGateAndItsFlagAreOn() {
        put(models, PlaybackRateSettingModel.class, new PlaybackRateSettingModel(1.5f));
        put(SettingModelRegistry.defaults, PlaybackRateSettingModel.class, new PlaybackRateSettingModel(2f));
        set(RATE, 1, true);
        assertEquals(1f, reader.getPlaybackRate(), 0f);
        set(GATE, 1, true);
        assertEquals(1.5f, reader.getPlaybackRate(), 0f);
        models.clear();
        assertEquals(2f, reader.getPlaybackRate(), 0f);
        set(RATE, 1, false);
        assertEquals(1f, reader.getPlaybackRate(), 0f);
        playerState.current = new PlayerStateRecord(null);
        assertEquals(1f, reader.getPlaybackRate(), 0f);
    }

    @Test
    public void aModelCanOnlyMuteAndOnlyAResolutionGivesAQuality() {
        set(GATE, 1, true);
        set(AUDIO, 1, true);
        set(QUALITY, 2, 1L);
        ResolutionModel resolution = new ResolutionModel(QualitySetting.VIDEO_QUALITY_SETTING_DATA_SAVER, 480);
        put(models, VideoQualitySettingModel.class, resolution);
        // a flag that holds no Boolean counts as off
        assertNull(reader.getVideoQuality());
        set(QUALITY, 1, true);
        assertSame(QualitySetting.VIDEO_QUALITY_SETTING_DATA_SAVER, reader.getVideoOverride());
        assertEquals(Integer.valueOf(480), reader.getVideoQuality());
        put(models, VideoQualitySettingModel.class, new AutoQualityModel());
        assertNull(reader.getVideoQuality());

        put(models, AudioSettingModel.class, new AudioSettingModel(true));
        assertEquals(0f, reader.getVolume(), 0f);
        put(models, AudioSettingModel.class, new AudioSettingModel(false));
        assertEquals(1f, reader.getVolume(), 0f);
    }
}
