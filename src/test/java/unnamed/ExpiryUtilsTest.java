package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.time.Instant;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpiryUtilsTest {

    private static Clock3 clockAt(long millis) {
        return new Clock3() {
            @Override public long now() { return millis; }
            @Override public Instant instantNow() { return Instant.ofEpochMilli(millis); }
            @Override public long elapsedMillis() { return 0; }
            @Override public Duration elapsedRealtime() { return Duration.ZERO; }
            @Override public Duration uptime() { return Duration.ZERO; }
            @Override public long nanoTime() { return 0; }
        };
    }

    @After
    public void clearClock() {
        ExpiryUtils.INSTANCE.clock = null;
    }

    @Test
    public void windowHoldsTheCurrentSecondInclusively() {
        ExpiryUtils.INSTANCE.clock = clockAt(1_500_999L);
        assertTrue(ExpiryUtils.isWithinWindow("promo", 1500, 1600));
        assertTrue(ExpiryUtils.isWithinWindow("promo", 1400, 1500));
        assertFalse(ExpiryUtils.isWithinWindow("promo", 1501, 1600));
        assertFalse(ExpiryUtils.isWithinWindow("promo", 1400, 1499));
        assertFalse(ExpiryUtils.isWithinWindow("", 1400, 1600));
    }
}
