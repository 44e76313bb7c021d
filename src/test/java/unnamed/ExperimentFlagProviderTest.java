package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExperimentFlagProviderTest {

    private static Object flag(ConfigValue value) {
        ExperimentConfig experiments = new ExperimentConfig();
        experiments.values = value == null ? Map.of() : Map.of(45643633L, value);
        ClientConfig config = new ClientConfig();
        config.experimentConfig = experiments;
        ExperimentSource source = new ExperimentSource();
        source.cachedConfig = config;
        ExperimentSnapshot snapshot = new ExperimentSnapshot();
        snapshot.source = source;
        return new FlagProviderA(new ExperimentSnapshotProvider(() -> snapshot)).get();
    }

    private static ConfigValue value(int valueCase, Object value) {
        ConfigValue configValue = new ConfigValue();
        configValue.valueCase = valueCase;
        configValue.value = value;
        return configValue;
    }

    @Test
    public void theBooleanFlagIsReadFromTheClientConfigOfTheSnapshotsSource() {
        assertEquals(true, flag(value(1, true)));
        assertEquals(false, flag(value(1, false)));
        // absent, or of another kind than boolean
        assertEquals(false, flag(null));
        assertEquals(false, flag(value(2, 1L)));
    }
}
