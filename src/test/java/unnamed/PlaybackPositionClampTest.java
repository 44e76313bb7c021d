package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackPositionClampTest {
    private static PlaybackPositionClamp clampWithMinimum(long minimumMs) {
        ConfigValue minimum = new ConfigValue();
        minimum.valueCase = 2;
        minimum.value = minimumMs;
        ClientConfig config = new ClientConfig();
        config.config = new ExperimentConfig();
        config.config.values = new HashMap<>(Map.of(45375003L, minimum));
        ClientContext context = new ClientContext();
        context.cachedConfig = config;
        PlayerHelper helper = new PlayerHelper();
        helper.state = new ClientState(context);
        PlayerSettingsView view = new PlayerSettingsView() {
            @Override public QualitySetting getQualitySetting(String key) { return null; }
            @Override public void refresh() { }
            @Override public QualitySetting qualityFor(String key) { return null; }
            @Override public Object bitrateFor(String key) { return null; }
        };
        view.helper = helper;
        return new PlaybackPositionClamp(view);
    }

    private static StoredPlayerSettings stored(int positionMs) {
        StoredPlayerSettings settings = new StoredPlayerSettings();
        settings.positionMs_ = positionMs;
        settings.label = "label";
        settings.bits = 0x8 | 0x800;
        settings.trackSelectionA_ = new TrackSelection();
        settings.segments = new StringMap(Map.of("segment", "1"));
        return settings;
    }

    @Test
    public void aPositionBelowTheConfiguredMinimumIsRaisedAndItsSelectionsCleared() {
        StoredPlayerSettings raised = (StoredPlayerSettings) clampWithMinimum(2000).apply(stored(500));

        assertEquals(2000, raised.positionMs_);
        assertEquals("", raised.label);
        assertNull(raised.trackSelectionA_);
        assertTrue(raised.segments.isEmpty());
        assertEquals(0x2000, raised.bits);
    }

    @Test
    public void aPositionAtOrAboveTheMinimumIsKeptAsItIs() {
        StoredPlayerSettings kept = stored(3000);
        assertSame(kept, clampWithMinimum(2000).apply(kept));
    }
}
