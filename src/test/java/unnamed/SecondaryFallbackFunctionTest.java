package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The second step of the offline fallback chain: the second future's value is tagged with reason
 * 2; when it fails with a matched exception the original future's value comes with reason 0, and
 * an unmatched failure fails the chain.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondaryFallbackFunctionTest {
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    @After
    public void stop() {
        scheduler.shutdownNow();
    }

    private ReasonedResult run(ListenableFuture second) throws Exception {
        ImmutableArrayList futures = ImmutableArrayList.i(Futures.immediateFailedFuture(new IOException("first")), second);
        SecondaryFallbackFunction step = new SecondaryFallbackFunction(futures, scheduler,
                ImmutableLinkedSet.j(List.of(IOException.class)), Futures.immediateFuture("original"));
        return (ReasonedResult) step.apply(new IOException("first")).get(5, TimeUnit.SECONDS);
    }

    @Test
    public void theSecondValueOrTheOriginalOneOnAMatchedFailure() throws Exception {
        ReasonedResult second = run(Futures.immediateFuture("second"));
        assertEquals("second", second.value);
        assertEquals(2, second.reason);

        ReasonedResult original = run(Futures.immediateFailedFuture(new IOException("second")));
        assertEquals("original", original.value);
        assertEquals(0, original.reason);

        IllegalStateException unmatched = new IllegalStateException("second");
        try {
            run(Futures.immediateFailedFuture(unmatched));
            fail();
        } catch (ExecutionException e) {
            assertSame(unmatched, e.getCause());
        }
    }
}
