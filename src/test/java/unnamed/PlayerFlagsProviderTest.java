package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerFlagsProviderTest {

    private static ConfigValue value(int valueCase, Object value) {
        ConfigValue configValue = new ConfigValue();
        configValue.valueCase = valueCase;
        configValue.value = value;
        return configValue;
    }

    @Test
    public void theSettingsTakeEachFlagFromTheClientConfigOfTheSnapshotsSource() {
        ExperimentConfig experiments = new ExperimentConfig();
        experiments.values = Map.of(45376748L, value(1, true), 45397744L, value(2, 4294967297L),
                45704411L, value(2, 1L));
        ClientConfig config = new ClientConfig();
        config.experimentConfig = experiments;
        ExperimentSource source = new ExperimentSource();
        source.cachedConfig = config;
        ExperimentSnapshot snapshot = new ExperimentSnapshot();
        snapshot.source = source;

        PlayerFlagSettings settings = (PlayerFlagSettings)
                new PlayerFlagsProvider(new ExperimentSnapshotProvider(() -> snapshot)).get();

        assertTrue(settings.enabled);
        assertTrue(settings.flag45376748);
        // a long flag keeps its low 32 bits
        assertEquals(1, settings.flag45397744);
        // a value of another kind, or none, leaves the default
        assertFalse(settings.flag45704411);
        assertFalse(settings.flag45855710);
    }
}
