package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FailureConsumerTest {

    @Test
    public void aLoadFailureFailsThePlaybackOnceOnTheLoadersThread() {
        List<Object[]> calls = new ArrayList<>();
        PlaybackListener target = (PlaybackListener) Proxy.newProxyInstance(PlaybackListener.class.getClassLoader(),
                new Class<?>[] {PlaybackListener.class}, (p, m, a) -> {
                    calls.add(new Object[] {m.getName(), a[0]});
                    return null;
                });
        PlaybackDataLoader loader = new PlaybackDataLoader(new Handler(Looper.getMainLooper()),
                new PlaybackListenerImpl(target, null, null), error -> "mapped " + error.getMessage(), null);
        IOException failure = new IOException("offline");

        new FailureConsumer(loader).accept((Object) failure);
        assertTrue(calls.isEmpty());
        // a later check (as after the watch-next response) does not report the failure again
        loader.checkFailure();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls.size());
        assertEquals("onFailed", calls.get(0)[0]);
        PlaybackError error = (PlaybackError) calls.get(0)[1];
        assertEquals(12, error.type);
        assertEquals("mapped offline", error.message);
        assertSame(failure, error.cause);

        loader.cancelled = true;
        new FailureConsumer(loader).accept(new InterruptedException());
        assertTrue(Thread.interrupted());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls.size());
    }
}
