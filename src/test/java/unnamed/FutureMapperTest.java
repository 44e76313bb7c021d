package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FutureMapperTest {
    private static PlaybackDataLoader loader() {
        return new PlaybackDataLoader(new Handler(Looper.getMainLooper()), null, null, null);
    }

    /** A live loader's refresh waits on the stored load and gives its value. */
    @Test
    public void refreshGivesTheLoadedValue() {
        Object loaded = new Object();
        ProtoSource result = (ProtoSource) new FutureMapper(loader(), Futures.immediateFuture(loaded)).apply(true);
        assertSame(loaded, result.blockingFirst(null));
    }

    /** A cancelled loader cancels its pending loads and continues with the empty stream. */
    @Test
    public void cancelledLoaderCancelsItsLoadsAndGivesNothing() {
        PlaybackDataLoader loader = loader();
        SettableFuture<Object> pending = SettableFuture.create();
        loader.pending.add(pending);
        loader.cancelled = true;
        Object result = new FutureMapper(loader, SettableFuture.create()).apply(true);
        assertSame(EmptyProtoSource.INSTANCE, result);
        assertTrue(pending.isCancelled());
        assertEquals(0, loader.pending.size());
    }
}
