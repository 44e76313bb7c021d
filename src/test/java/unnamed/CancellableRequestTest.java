package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.media.interfaces.OnesieFetcher;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.protobuf.Any;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Cancelling a started player request (what the player request loader hands back) cancels its
 * InnerTube request and the onesie fetch that came with it.
 */
@RunWith(RobolectricTestRunner.class)
public class CancellableRequestTest {

    @Test
    public void cancelMarksTheInnerTubeRequestAndEndsTheOnesieFetch() {
        ProtoRequestConfig config = new ProtoRequestConfig();
        InnerTubeProtoRequest request = new InnerTubeProtoRequest(config, ServiceListener.noopListener(), null, null,
                Any.getDefaultInstance(), null, new RequestState(config, null, null, null, null, null, null), null, null, null);
        boolean[] fetchCancelled = {false};
        OnesieFetcher fetcher = new OnesieFetcher() {
            @Override public void cancelFetch() { fetchCancelled[0] = true; }
            @Override public void onNetworkConnected() {}
            @Override public void onNetworkData() {}
        };
        Source silent = new Source() {
            @Override
            public void k(Object observer) {
                ((StreamObserver) observer).onSubscribe(new FlagDisposable(() -> {}));
            }
        };
        HostContext now = new HostContext() {
            @Override public Disposable schedule(Runnable runnable) { runnable.run(); return () -> {}; }
            @Override public Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) { runnable.run(); return () -> {}; }
        };
        RequestHandle started = new CancellableRequest(request,
                new OnesieFetchSession(fetcher, silent, silent, now, 100L, new CallbacksDelegate(null)));
        assertFalse(request.canceled);

        started.cancel();

        assertTrue(request.canceled);
        assertTrue(fetchCancelled[0]);
    }
}
