package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.media.interfaces.OnesieFetcher;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/**
 * An onesie fetch session tells its native fetcher when the device is connected again and when
 * network data comes; cancel ends both streams and the fetch.
 */
public class OnesieFetchSessionTest {

    /** A stream whose items the test emits, until its observer ends the subscription. */
    private static final class Feed extends Source {
        private StreamObserver observer;
        private boolean disposed;

        @Override
        public void k(Object subscriber) {
            observer = (StreamObserver) subscriber;
            observer.onSubscribe(new FlagDisposable(() -> disposed = true));
        }

        void emit(Object item) {
            if (!disposed) {
                observer.onNext(item);
            }
        }
    }

    private static final class Fetcher extends OnesieFetcher {
        int connected;
        int data;
        boolean cancelled;

        @Override public void cancelFetch() { cancelled = true; }
        @Override public void onNetworkConnected() { connected++; }
        @Override public void onNetworkData() { data++; }
    }

    @Test
    public void aReconnectAndNetworkDataReachTheFetcherAndCancelEndsThemAndTheFetch() {
        Fetcher fetcher = new Fetcher();
        Feed connectivity = new Feed();
        Feed networkData = new Feed();
        HostContext now = new HostContext() {
            @Override public Disposable schedule(Runnable runnable) { runnable.run(); return () -> {}; }
            @Override public Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) { runnable.run(); return () -> {}; }
        };
        OnesieFetchSession session = new OnesieFetchSession(fetcher, connectivity, networkData, now, 100L,
                new CallbacksDelegate(null));

        connectivity.emit(false);
        connectivity.emit(true);
        networkData.emit(false);
        networkData.emit(true);
        assertEquals(1, fetcher.connected);
        assertEquals(1, fetcher.data);

        session.cancel();
        connectivity.emit(true);
        networkData.emit(true);
        assertEquals(1, fetcher.connected);
        assertEquals(1, fetcher.data);
        assertTrue(fetcher.cancelled);
    }
}
