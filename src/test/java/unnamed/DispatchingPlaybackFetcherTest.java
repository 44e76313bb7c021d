package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchingPlaybackFetcherTest {
    private final List<String> dispatched = new ArrayList<>();
    private final List<String> created = new ArrayList<>();
    private final Object watchNext = new Object();

    // The player session: answers each dispatched request with the descriptor's video id.
    private final PlaybackDispatcher dispatcher = new PlaybackDispatcher(Runnable::run) {
        @Override
        public void dispatch(PlaybackStartDescriptor descriptor, RequestCallback callback) {
            dispatched.add(descriptor.a.videoId);
            ((FutureRequestCallback) callback).future.set(descriptor.a.videoId);
        }
    };

    private final DispatchingPlaybackFetcher fetcher = new DispatchingPlaybackFetcher(dispatcher) {
        @Override
        protected ListenableFuture createFuture(PlaybackStartDescriptor descriptor) {
            created.add(descriptor.a.videoId);
            return Futures.immediateFuture(watchNext);
        }
    };

    private static PlaybackStartDescriptor descriptor(String videoId) {
        PlaybackDescriptorBuilder request = new PlaybackDescriptorBuilder();
        request.ensureMutable();
        ((PlaybackDescriptorMessage) request.instance()).videoId = videoId;
        return new PlaybackStartDescriptor((PlaybackDescriptorMessage) request.instance(), 0, null, null);
    }

    private static List<Object> items(ProtoSource stream) {
        List<Object> items = new ArrayList<>();
        stream.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(RxDisposable subscription) {}

            @Override
            public void onNext(Object item) {
                items.add(item);
            }

            @Override
            public void onError(Throwable error) {
                throw new AssertionError(error);
            }

            @Override
            public void onComplete() {}
        });
        return items;
    }

    @Test
    public void theStreamSetKeysTheDispatchedPlayerResponseAndTheCreatedWatchNext() {
        StreamSet set = fetcher.startPlaybackStream(descriptor("v1"), "v1", null, false);

        assertEquals(List.of("v1"), items(set.streamFor(PlaybackBundle.class)));
        assertEquals(List.of(watchNext), items(set.streamFor(WatchNextRequest.class)));
        assertEquals(List.of("v1"), dispatched);
        assertEquals(List.of("v1"), created);
    }

    @Test
    public void aSinglePlayerRequestIsDispatchedAndCreatesNoSecondFuture() throws Exception {
        assertEquals("v2", fetcher.requestPlayback(descriptor("v2"), "v2", -1, null, null).get());
        assertSame(watchNext, fetcher.fetchPlayerResponse(descriptor("v3"), null).get());

        assertEquals(List.of("v2"), dispatched);
        assertEquals(List.of("v3"), created);
    }
}
