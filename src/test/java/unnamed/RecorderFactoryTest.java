package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecorderFactoryTest {
    private static ConfigValue flag(boolean on) {
        ConfigValue value = new ConfigValue();
        value.valueCase = 1;
        value.value = on;
        return value;
    }

    private static FixedCacheContext contextWith(Map<Long, ConfigValue> flags) {
        FixedCacheContext context = new FixedCacheContext();
        context.state = new ConfigState();
        ExperimentHolder experiments = null;
        if (flags != null) {
            ExperimentConfig config = new ExperimentConfig();
            config.values = flags;
            ClientConfig clientConfig = new ClientConfig();
            clientConfig.config = config;
            experiments = new ExperimentHolder();
            experiments.cachedConfig = clientConfig;
        }
        context.state.experiments = experiments;
        return context;
    }

    @Test
    public void theRenderCountersFollowTheTwoExperiments() {
        FixedCacheContext none = contextWith(null);
        RenderCounters fallback = RecorderFactory.createRecorder(none, null);
        assertSame(none, ((RenderCountersFallback) fallback).cacheContext);

        Map<Long, ConfigValue> off = new HashMap<>();
        off.put(45631854L, flag(false));
        off.put(45631292L, flag(true));
        assertTrue(RecorderFactory.createRecorder(contextWith(off), null) instanceof RenderCountersFallback);

        Map<Long, ConfigValue> impl = new HashMap<>();
        impl.put(45631854L, flag(true));
        impl.put(45631292L, flag(true));
        assertTrue(RecorderFactory.createRecorder(contextWith(impl), null) instanceof RenderCountersImpl);

        Map<Long, ConfigValue> noop = new HashMap<>();
        noop.put(45631854L, flag(true));
        assertTrue(RecorderFactory.createRecorder(contextWith(noop), null) instanceof RenderCountersNoop);
    }
}
