package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class PlacementListenerHolderTest {

    @Test
    public void theListenerRunsUntilItSucceedsOnceAndItsResultIsKept() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        Object result = new Object();
        PlacementListenerHolder holder = new PlacementListenerHolder(continuation -> {
            if (calls.incrementAndGet() == 1) {
                throw new IllegalStateException("not ready");
            }
            return result;
        });
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> holder.invoke(continuation));
            fail();
        } catch (IllegalStateException expected) {
            // the failure leaves the listener in place, and the lock free
        }
        assertSame(result, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> holder.invoke(continuation)));
        assertSame(result, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> holder.invoke(continuation)));
        assertEquals(2, calls.get());
    }
}
