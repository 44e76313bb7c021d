package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrimaryFallbackFunctionTest {
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    @After
    public void stop() {
        scheduler.shutdownNow();
    }

    private ReasonedResult recover(ListenableFuture first, Exception cause) throws Exception {
        ImmutableArrayList futures = ImmutableArrayList.i(first, Futures.immediateFuture("second"));
        PrimaryFallbackFunction recovery = new PrimaryFallbackFunction(futures, scheduler,
                ImmutableLinkedSet.j(Arrays.asList(IOException.class)), Futures.immediateFuture("original"));
        return (ReasonedResult) recovery.apply(cause).get(5, TimeUnit.SECONDS);
    }

    @Test
    public void theFirstFallbackIsTaggedWithWhyRecoveryStartedAndAMatchedFailureMovesOn() throws Exception {
        ReasonedResult afterTimeout = recover(Futures.immediateFuture("first"), new TimeoutException());
        assertEquals("first", afterTimeout.value);
        assertEquals(1, afterTimeout.reason);
        assertEquals(2, recover(Futures.immediateFuture("first"), new IOException()).reason);

        ReasonedResult second = recover(Futures.immediateFailedFuture(new IOException("offline")),
                new TimeoutException());
        assertEquals("second", second.value);
        assertEquals(2, second.reason);
    }
}
