package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionErrorAcceptorTest {

    @Test
    public void aStreamErrorReachesTheListenerAndTheFlagDisposesTheSubscriptionFirst() {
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
                new PlaybackListenerImpl(target, null, null), error -> error.getMessage(),
                new PlaybackStartDescriptor((PlaybackDescriptorMessage) request.instance(), 0, null, null));
        ExperimentStatus status = new ExperimentStatus();
        status.clientContext = new ClientContext();
        ClientConfig config = new ClientConfig();
        config.experimentConfig = new ExperimentConfig();
        status.clientContext.cachedConfig = config;
        loader.host = new PlaybackLoaderHost(status);
        AtomicInteger disposed = new AtomicInteger();
        CompletableFuture<Object> running = new CompletableFuture<>();
        loader.pending.add(running);

        // Without the flag the subscription stays, and a notify-only error leaves the loads running.
        IOException first = new IOException("first");
        new SubscriptionErrorAcceptor(loader, disposed::incrementAndGet, true).accept(first);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, disposed.get());
        assertSame(first, reported.get(0).cause);
        assertFalse(running.isCancelled());

        // With flag 45767469 on it is disposed, and an error that fails the load cancels its loads.
        ConfigValue on = new ConfigValue();
        on.valueCase = 1;
        on.value = Boolean.TRUE;
        config.experimentConfig.values = Collections.singletonMap(45767469L, on);
        new SubscriptionErrorAcceptor(loader, disposed::incrementAndGet, false).accept(new IOException("second"));
        assertEquals(1, disposed.get());
        assertTrue(running.isCancelled());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second", reported.get(1).message);
    }
}
