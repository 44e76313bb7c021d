package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.time.Duration;
import java.time.Instant;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TraceSpanTest {

    private long nanos = 1_000_000L;

    private final Clock3 clock = new Clock3() {
        @Override public long now() { return 0; }
        @Override public Instant instantNow() { return Instant.EPOCH; }
        @Override public long elapsedMillis() { return 0; }
        @Override public Duration elapsedRealtime() { return Duration.ZERO; }
        @Override public Duration uptime() { return Duration.ZERO; }
        @Override public long nanoTime() { return nanos; }
    };

    private final TraceSpan sharedRoot = RootSpanHolder.rootSpan;

    @After
    public void clearThreadSpan() {
        TraceState.currentSpan.set(null);
        RootSpanHolder.rootSpan = sharedRoot;
    }

    @Test
    public void nestedSpansTimeThemselvesAndRestoreTheThreadsSpan() {
        TraceSpan outer = new TraceSpan(clock, 1);
        TraceSpan inner = new TraceSpan(clock, 1);
        outer.start(null);
        assertSame(outer, TraceState.currentSpan.get());
        nanos += 500_000L;
        inner.start(null);
        assertSame(inner, outer.tail.get()); // linked under the thread's span
        assertSame(inner, TraceState.currentSpan.get());
        assertFalse(inner.elapsedMillis().isPresent());

        nanos += 2_500_000L;
        inner.end();
        nanos += 1_000_000L;
        inner.end(); // ends once only
        assertEquals(2L, inner.elapsedMillis().get());
        assertSame(outer, TraceState.currentSpan.get());
        outer.end();
        assertEquals(4L, outer.elapsedMillis().get());
        assertNull(TraceState.currentSpan.get());
    }
}
