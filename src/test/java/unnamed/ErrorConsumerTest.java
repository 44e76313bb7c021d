package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorConsumerTest {

    @Test
    public void loadErrorBecomesAPlayerErrorOnTheLoadersThreadUnlessCancelled() {
        List<PlaybackError> reported = new ArrayList<>();
        PlaybackListener target = (PlaybackListener) Proxy.newProxyInstance(PlaybackListener.class.getClassLoader(),
                new Class<?>[] {PlaybackListener.class}, (p, m, a) -> {
                    reported.add((PlaybackError) a[0]);
                    return null;
                });
        PlaybackDescriptorBuilder request = new PlaybackDescriptorBuilder();
        request.ensureMutable();
        ((PlaybackDescriptorMessage) request.instance()).videoId = "video";
        PlaybackDataLoader loader = new PlaybackDataLoader(new Handler(Looper.getMainLooper()),
                new PlaybackListenerImpl(target, null, null), error -> "mapped " + error.getMessage(),
                new PlaybackStartDescriptor((PlaybackDescriptorMessage) request.instance(), 0, null, null));
        IOException failure = new IOException("offline");

        new ErrorConsumer(loader).accept((Object) failure);
        assertTrue(reported.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        PlaybackError error = reported.get(0);
        assertEquals("mapped offline", error.message);
        assertSame(failure, error.cause);
        assertEquals("video", error.details);
        assertTrue(error.retryable);

        loader.cancelled = true;
        new ErrorConsumer(loader).accept(new InterruptedException());
        assertTrue(Thread.interrupted());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, reported.size());
    }
}
