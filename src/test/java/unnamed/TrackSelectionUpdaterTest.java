package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chosen track stored into the player settings record, with the experiment that adds its extra ids. */
@RunWith(RobolectricTestRunner.class)
public class TrackSelectionUpdaterTest {

    private static PlayerSettingsView sessionWith(ClientConfig cachedConfig) {
        PlayerSettingsView session = new PlayerSettingsView() {
            @Override public QualitySetting getQualitySetting(String id) { return null; }
            @Override public void refresh() {}
            @Override public QualitySetting qualityFor(String id) { return null; }
            @Override public Object bitrateFor(String id) { return null; }
        };
        session.clientHelper = new PlayerHelper();
        if (cachedConfig != null) {
            session.clientHelper.experiments = new ExperimentValuesSnapshot();
            session.clientHelper.experiments.cached = cachedConfig;
        }
        return session;
    }

    @Test
    public void videoTrackGoesToTheSecondSlotWithItsLabel() {
        StoredPlayerSettings stored = (StoredPlayerSettings) new TrackSelectionUpdater(sessionWith(null), "720p", 22, 720,
                90_000L, ImmutableStringList.of("a", "b"), false).apply(StoredPlayerSettings.DEFAULT_INSTANCE);

        assertEquals("720p", stored.label);
        assertEquals(0x8 | 0x1000, stored.bits);
        assertNull(stored.trackSelectionA_);
        TrackSelection selection = stored.trackSelectionB_;
        assertEquals(22, selection.itag_);
        assertEquals(720, selection.height_);
        assertEquals(90_000L, selection.durationMs_);
        assertEquals(0x7, selection.bits);
        // The experiment is not on: the extra ids stay out.
        assertEquals(0, selection.extraIds_.size());
    }

    @Test
    public void audioTrackWithTheExperimentOnKeepsItsExtraIdsAndClearsTheLabel() {
        ConfigValue on = new ConfigValue();
        on.valueCase = 1;
        on.value = Boolean.TRUE;
        ClientConfig config = new ClientConfig();
        config.config = new ExperimentConfig();
        config.config.values = Collections.singletonMap(45399743L, on);

        StoredPlayerSettings stored = (StoredPlayerSettings) new TrackSelectionUpdater(sessionWith(config), null, 140, 0,
                5_000L, ImmutableStringList.of("x", "y"), true).apply(StoredPlayerSettings.DEFAULT_INSTANCE);

        assertEquals(StoredPlayerSettings.DEFAULT_INSTANCE.label, stored.label);
        assertEquals(0x800, stored.bits);
        assertEquals(Arrays.asList("x", "y"), stored.trackSelectionA_.extraIds_);
        assertNull(stored.trackSelectionB_);
    }
}
