package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The prefetch gate follows the player's load requests while seek flag 45381145 is on: each load
 * request triggers it (the first only arms it) and each stream event of the latest load resets it;
 * with the flag off the binder leaves the requests alone.
 */
@RunWith(RobolectricTestRunner.class)
public class GateStreamBinderTest {
    private int notified;
    private final PrefetchGate gate = new PrefetchGate(Optional.of((TriggerListener) () -> notified++));

    private static PlayerExperiments experiments(boolean flagOn) {
        ConfigValue value = new ConfigValue();
        value.valueCase = 1;
        value.value = flagOn;
        Map<Long, ConfigValue> values = new HashMap<>();
        values.put(45381145L, value);
        ExperimentConfig experimentConfig = new ExperimentConfig();
        experimentConfig.values = values;
        ClientConfig config = new ClientConfig();
        config.experimentConfig = experimentConfig;
        FlagGroup seekFlags = new FlagGroup();
        seekFlags.snapshot = config;
        return new PlayerExperiments(new FlagGroup(), new FlagGroup(), seekFlags);
    }

    private static LoadRequest load(Object... streamEvents) {
        LoadRequest request = new LoadRequest(null);
        request.stream = new ArraySource(streamEvents);
        return request;
    }

    @Test
    public void loadRequestsTriggerTheGateAndStreamEventsResetIt() {
        RxPublishProcessor requests = new RxPublishProcessor();
        new GateStreamBinder(experiments(true), gate, requests);

        requests.b(load());
        assertTrue(gate.armed);
        assertEquals(0, notified);

        requests.b(load(new StreamEvent()));
        assertFalse(gate.armed);
        assertEquals(2, notified);
    }

    @Test
    public void flagOffLeavesTheGateAlone() {
        RxPublishProcessor requests = new RxPublishProcessor();
        new GateStreamBinder(experiments(false), gate, requests);

        requests.b(load(new StreamEvent()));
        assertFalse(gate.armed);
        assertEquals(0, notified);
    }
}
