package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The trace config job: the server's trace config packed into the backend's two longs and read back. */
@RunWith(RobolectricTestRunner.class)
public class TraceConfigTest {

    /** A backend that holds only the two trace config longs. */
    private static Backend backendOf(long primary, long secondary) {
        return new Backend() {
            @Override public int getInt(int key) { return 0; }
            @Override public long getLong(int key) {
                return key == 1077936256 ? primary : key == 1077936768 ? secondary : 0L;
            }
            @Override public Batch newBuffer(int size) { throw new UnsupportedOperationException(); }
            @Override public void submit(Batch batch) { throw new UnsupportedOperationException(); }
            @Override public void reset() {}
            @Override public boolean isSet(int key) { return false; }
            @Override public boolean checkRange(int packedRange, int expectedValue) { return false; }
            @Override public boolean isReady() { return true; }
            @Override public byte[] readBytes(int packedRange, int length) { return new byte[0]; }
            @Override public byte[] readAllBytes() { return new byte[0]; }
            @Override public long[] readLongs() { return new long[0]; }
            @Override public long readCounter() { return 0; }
            @Override public boolean acceptValue(long value) { return false; }
        };
    }

    @Test
    public void packedConfigIsReadBackWhenAlwaysSampled() {
        TraceConfigMessage message = new TraceConfigMessage();
        message.timing = new TraceTimingConfig();
        message.timing.level = 3;
        message.timing.levelSampling = 15;
        message.timing.verboseSampling = 127;
        message.sampling = new TraceSamplingConfig();
        message.sampling.sublevel = 2;
        message.sampling.sublevelSampling = 3;
        message.sampling.tracingEnabled = true;

        Backend backend = backendOf(TraceConfig.encodeConfig(message), TraceConfig.encodeExtraConfig(message));
        ProviderHolder2 backendHolder = new ProviderHolder2();
        ProviderHolder2.setDelegate(backendHolder, () -> backend);
        TraceConfig config = (TraceConfig) new TraceConfigProvider(backendHolder).get();

        assertEquals(3, config.level);
        assertEquals(2, config.sublevel);
        assertTrue(config.tracingEnabled);
        assertTrue(config.verboseEnabled);
    }

    @Test
    public void unsetLongsFallBackToTheDefaults() {
        TraceConfig config = new TraceConfig(backendOf(0L, 0L));

        assertEquals(0, config.level);
        assertEquals(0, config.sublevel);
        assertFalse(config.tracingEnabled);
        assertFalse(config.verboseEnabled);
        assertTrue(config.primaryBits != 0 && config.secondaryBits != 0);
    }

    @Test
    public void levelOutsideItsSamplingRangeIsSeven() {
        TraceConfigMessage message = new TraceConfigMessage();
        message.timing = new TraceTimingConfig();
        message.timing.level = 3;
        // Sampling 0 never keeps a level.
        message.timing.levelSampling = 0;

        TraceConfig config = new TraceConfig(backendOf(TraceConfig.encodeConfig(message), 0L));

        assertEquals(7, config.level);
    }
}
