package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedEnvironmentTest {
    private final List<Object> logged = new ArrayList<>();
    private final NetLatencyLogger netLatencyLogger = new NetLatencyLogger() {
        @Override
        public void logBaseline(String actionNonce) {
            logged.add("baseline " + actionNonce);
        }

        @Override
        public void logBaseline(LatencyAction action, String label) {
            logged.add("baseline " + action + " '" + label + "'");
        }

        @Override
        public void logActionInfo(LatencyActionInfo actionInfo) {
            logged.add(actionInfo);
        }

        @Override
        public void logActionSpan(LatencyAction action, String spanNonce, String actionNonce, String label,
                LatencySpanInfo spanInfo) {
        }

        @Override
        public String getNewActionNonce() {
            return null;
        }

        @Override
        public String getNewSpanNonce() {
            return null;
        }
    };
    private final LatencyLogger latencyLogger = new LatencyLogger(() -> "label");

    @BeforeClass
    public static void elementsLibraryIsLoaded() {
        // The elements runtime's library is taken as loaded (it isn't here).
        NativeLibraryLoader.load(new NativeLibraryLoader() {
            @Override
            protected void loadLibrary(String name) {
            }
        }, "elements");
    }

    private static ConfigValue value(int valueCase, Object value) {
        ConfigValue configValue = new ConfigValue();
        configValue.valueCase = valueCase;
        configValue.value = value;
        return configValue;
    }

    private SharedEnvironment environment(Map<Long, ConfigValue> values) {
        ExperimentFlags flags = new ExperimentFlags();
        if (values != null) {
            flags.source = new ConfigSource();
            flags.source.cachedConfig = new ClientConfig();
            flags.source.cachedConfig.config = new ExperimentConfig();
            flags.source.cachedConfig.config.values = values;
        }
        return new SharedEnvironmentFactory(() -> null, () -> netLatencyLogger, new FlagsSupplier(() -> flags),
                () -> null, () -> latencyLogger).get();
    }

    @Test
    public void requestCarriesTheConfigValuesItsExtensionsAndTheChangedOverrides() {
        Map<Long, ConfigValue> values = new HashMap<>();
        values.put(45428544L, value(1, true));
        values.put(45430213L, value(2, 5L));
        values.put(45370410L, value(2, 1500L));
        values.put(45401853L, value(3, "blocks"));
        values.put(45670892L, value(1, true));
        Map<Integer, Integer> overrides = new HashMap<>();
        overrides.put(5, 5);
        overrides.put(3, 9);

        ExperimentFlagsRequest request = environment(values).buildConfigRequest(overrides, 7L);
        assertTrue(request.enabledA);
        assertFalse(request.enabledB);
        assertEquals(1 | 4 | 8, request.bitField);
        assertEquals(Map.of(3, 9), request.overrides);
        SubConfig subConfig = (SubConfig) request.getExtension(SubConfig.EXTENSION);
        assertEquals(1500L, subConfig.timeoutMs);
        assertEquals(7, subConfig.bitField);
        FlagsActionInfo info = ((FlagsActionMessage) request.getExtension(FlagsActionMessage.EXTENSION)).info;
        assertEquals(2, info.mode);
        assertEquals("blocks", info.name);
        assertTrue(info.enabledB);
        assertEquals(7L, ((Timestamp) request.getExtension(Timestamp.EXTENSION)).timestamp);

        request = environment(null).buildConfigRequest(Map.of(), null);
        assertFalse(request.enabledA);
        assertEquals(1 | 4 | 8, request.bitField);
        assertEquals("", ((FlagsActionMessage) request.getExtension(FlagsActionMessage.EXTENSION)).info.name);
        assertFalse(request.hasExtension(Timestamp.EXTENSION));
        assertTrue(request.overrides.isEmpty());
    }

    @Test
    public void initLogsTheBaselineAndSetsTheEnvironmentUp() {
        environment(null).runEnvironmentInit();
        assertEquals(List.of("baseline LATENCY_ACTION_BLOCKS_PERFORMANCE ''"), logged);
        assertTrue(ElementsLibrary.loadedFuture.isDone());

        logged.clear();
        environment(Map.of(45400147L, value(1, true))).runEnvironmentInit();
        assertEquals("baseline label", logged.get(0));
        LatencyActionInfo info = (LatencyActionInfo) logged.get(1);
        assertEquals(LatencyAction.LATENCY_ACTION_BLOCKS_PERFORMANCE.number, info.action);
        assertEquals("label", info.label);
    }
}
