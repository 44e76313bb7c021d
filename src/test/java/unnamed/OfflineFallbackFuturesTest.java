package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflineFallbackFuturesTest {
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    @After
    public void stop() {
        scheduler.shutdownNow();
    }

    private ReasonedResult race(ListenableFuture original, ListenableFuture fallback) throws Exception {
        ComponentProvider context = () -> new OfflinePlayerConfig(new FlagsHolder());
        OfflineFallbackFutures futures = (OfflineFallbackFutures) new FallbackFutureFactoryProvider(context).get();
        return (ReasonedResult) futures.fallbackWithTimeout(original, fallback, 50, scheduler,
                ImmutableLinkedSet.j(Arrays.asList(IOException.class))).get(5, TimeUnit.SECONDS);
    }

    @Test
    public void aTimedOutOriginalGivesWayToTheFallbackTaggedWithTheTimeout() throws Exception {
        ReasonedResult result = race(SettableFuture.create(), Futures.immediateFuture("offline"));
        assertEquals("offline", result.value);
        assertEquals(1, result.reason);
    }

    @Test
    public void anOriginalInTimeKeepsReasonZeroAndAMatchedFailureFallsBackWithReasonTwo() throws Exception {
        ReasonedResult inTime = race(Futures.immediateFuture("online"), SettableFuture.create());
        assertEquals("online", inTime.value);
        assertEquals(0, inTime.reason);

        ReasonedResult failed = race(Futures.immediateFailedFuture(new IOException("offline")),
                Futures.immediateFuture("local"));
        assertEquals("local", failed.value);
        assertEquals(2, failed.reason);
    }
}
