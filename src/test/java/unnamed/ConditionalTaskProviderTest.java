package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConditionalTaskProviderTest {

    /** A config snapshot source holding one snapshot of the given experiments. */
    static final class Snapshots extends ConfigSnapshotProvider implements ComponentProvider {
        Snapshots(Map<Long, ExperimentValue> experiments) {
            ClientConfig config = new ClientConfig();
            config.experimentConfig = new ExperimentConfig();
            config.experimentConfig.values = new HashMap<>(experiments);
            ConfigSnapshot snapshot = new ConfigSnapshot();
            snapshot.state = new ConfigState();
            snapshot.state.payload = config;
            cachedConfig = snapshot;
        }
    }

    private static ExperimentValue value(int valueCase, Object value) {
        ExperimentValue experimentValue = new ExperimentValue();
        experimentValue.valueCase = valueCase;
        experimentValue.value = value;
        return experimentValue;
    }

    private final Executor executor = Runnable::run;
    private final SamplerImpl sampler = new SamplerImpl(42L, new Random());
    private int resolved;

    private ConditionalTaskProvider provider(boolean on, Map<Long, ExperimentValue> primary,
            Map<Long, ExperimentValue> secondary) {
        return new ConditionalTaskProvider(() -> on, new ZeroCounterProvider(),
                () -> { resolved++; return TaskRunner.DEFAULT; }, () -> { resolved++; return sampler; },
                () -> { resolved++; return executor; }, new Snapshots(primary), new Snapshots(secondary),
                new SamplerImplHolder(() -> sampler));
    }

    @Test
    public void enabledTaskCarriesBothSnapshotsExperimentsAndDisabledIsTheDefaultConfig() {
        ConditionalTask task = (ConditionalTask) provider(true, Map.of(45664185L, value(1, true)),
                Map.of(45653760L, value(2, 7L), 45715290L, value(1, true))).get();
        assertSame(TaskRunner.DEFAULT, task.taskRunner);
        assertSame(executor, task.executor);
        assertSame(sampler, task.sampler);
        assertEquals(7L, task.timeout);
        assertTrue(task.useSampler);
        assertTrue(task.enabled);
        assertSame(sampler, task.span.sampler.get());
        // Each reset starts a new version of the converted elements.
        assertEquals(0, task.getVersion());
        task.reset();
        assertEquals(1, task.getVersion());

        // The span is handed over only when the secondary snapshot's flag is on.
        ConditionalTask unsampled = (ConditionalTask) provider(true, Map.of(), Map.of()).get();
        assertEquals(0L, unsampled.timeout);
        assertFalse(unsampled.useSampler);
        assertNull(unsampled.span);

        resolved = 0;
        assertSame(ConverterConfig.DEFAULT, provider(false, Map.of(), Map.of()).get());
        assertEquals(0, resolved);
    }
}
