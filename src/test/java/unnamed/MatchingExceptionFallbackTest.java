package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.common.util.concurrent.Futures;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.TimeoutException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchingExceptionFallbackTest {

    @Test
    public void onlyListedFailuresReachTheFallback() throws Exception {
        MatchingExceptionFallback fallback = new MatchingExceptionFallback(
                Set.of(IOException.class, TimeoutException.class),
                e -> Futures.immediateFuture("offline copy after " + e.getClass().getSimpleName()));

        // subclasses of a listed class match too
        assertEquals("offline copy after FileNotFoundException",
                fallback.apply(new java.io.FileNotFoundException()).get());
        IllegalStateException other = new IllegalStateException();
        try {
            fallback.apply(other);
            fail();
        } catch (IllegalStateException expected) {
            assertSame(other, expected);
        }
    }
}
