package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The latency window of the pause/resume pipeline: a sample's time since its base passes the
 * mapper from the threshold on, and the filter outside the window; inside, only behind flag
 * 45417938 and for a sample dispatched at its own timestamp.
 */
@RunWith(RobolectricTestRunner.class)
public class LatencyWindowTest {
    private static PlaybackPipeline pipeline(boolean flagOn) {
        ExperimentFlags flags = new ExperimentFlags();
        if (flagOn) {
            ExperimentValue on = new ExperimentValue();
            on.valueCase = 1;
            on.value = Boolean.TRUE;
            ClientConfig config = new ClientConfig();
            config.experimentConfig = new ExperimentConfig();
            config.experimentConfig.values = Map.of(45417938L, on);
            ConfigStore store = new ConfigStore(new File("config"));
            store.cachedConfig = config;
            flags.configStore = store;
        }
        return new PlaybackPipeline(null, null, null, new PipelineContext(flags), null);
    }

    @Test
    public void theMapperIsTrueFromTheThresholdOnAndBelowItOnlyBehindTheFlag() {
        LatencyWindowMapper off = new LatencyWindowMapper(pipeline(false), Duration.ofMillis(500));
        LatencyWindowMapper on = new LatencyWindowMapper(pipeline(true), Duration.ofMillis(500));

        assertEquals(true, off.apply(new PlaybackSample(1600, 1000, 0)));
        assertEquals(false, off.apply(new PlaybackSample(1300, 1000, 1300)));
        assertEquals(true, on.apply(new PlaybackSample(1300, 1000, 1300)));
        assertEquals(false, on.apply(new PlaybackSample(1300, 1000, 1200)));
    }

    @Test
    public void theFilterRejectsASampleInsideTheWindowUnlessTheFlagLetsItThrough() {
        LatencyWindowFilter off = new LatencyWindowFilter(pipeline(false), Duration.ofMillis(500), Duration.ofMillis(200));
        LatencyWindowFilter on = new LatencyWindowFilter(pipeline(true), Duration.ofMillis(500), Duration.ofMillis(200));

        assertTrue(off.test(new PlaybackSample(1100, 1000, 0)));
        assertTrue(off.test(new PlaybackSample(1600, 1000, 0)));
        assertFalse(off.test(new PlaybackSample(1300, 1000, 1300)));
        assertTrue(on.test(new PlaybackSample(1300, 1000, 1300)));
        assertFalse(on.test(new PlaybackSample(1300, 1000, 1000)));
    }
}
