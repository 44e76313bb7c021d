package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.Futures;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackRequesterSelectorTest {
    private final List<String> dispatched = new ArrayList<>();
    // The player session: answers each dispatched request with the descriptor's video id.
    private final PlaybackDispatcher session = new PlaybackDispatcher(Runnable::run) {
        @Override
        public void dispatch(PlaybackStartDescriptor descriptor, RequestCallback callback) {
            dispatched.add(descriptor.a.videoId);
            ((FutureRequestCallback) callback).future.set(descriptor.a.videoId);
        }
    };
    private final PlaybackStorage storage = new PlaybackStorage() {
        @Override
        public com.google.common.util.concurrent.ListenableFuture load(PlaybackStartDescriptor descriptor) {
            return Futures.immediateFuture("stored " + descriptor.a.videoId);
        }
    };
    private final PlaybackFetcher cached = new SessionPlaybackFetcher(session, storage);
    private final PlaybackFetcher fallback = new SessionPlaybackFetcher(session, storage);
    private final ClientConfig config = new ClientConfig();

    private static PlaybackStartDescriptor descriptor(String videoId, boolean localSource) {
        PlaybackDescriptorBuilder request = new PlaybackDescriptorBuilder();
        request.ensureMutable();
        ((PlaybackDescriptorMessage) request.instance()).videoId = videoId;
        ((PlaybackDescriptorMessage) request.instance()).hasLocalSource = localSource;
        return new PlaybackStartDescriptor((PlaybackDescriptorMessage) request.instance(), 0, null, null);
    }

    private PlaybackRequesterSelector selector() {
        ExperimentValues holder = new ExperimentValues();
        holder.cachedConfig = config;
        SessionFetcherProvider sessionFetchers = new SessionFetcherProvider(
                (PlaybackDispatcherProvider) () -> session, (PlaybackStorageProvider) () -> storage,
                (LocalFactoryProvider) Object::new);
        return (PlaybackRequesterSelector) new PlaybackRequesterSelectorFactory(
                (CachedFetcherProvider) () -> cached, (FallbackFetcherProvider) () -> fallback,
                sessionFetchers, () -> holder).get();
    }

    @Test
    public void aLocalSourcePlaysThroughTheSessionOthersThroughTheFallback() throws Exception {
        PlaybackFetcher fetcher = selector().selectRequester(descriptor("v1", true));
        assertEquals(SessionPlaybackFetcher.class, fetcher.getClass());
        assertEquals("v1", fetcher.requestPlayback(descriptor("v1", true), "v1", -1, null, null).get());
        assertEquals(List.of("v1"), dispatched);
        assertEquals("stored v1", fetcher.fetchPlayerResponse(descriptor("v1", true), null).get());

        assertSame(fallback, selector().selectRequester(descriptor("v2", false)));
    }

    @Test
    public void eitherForceCachedOptionTakesTheCachedFetcher() {
        config.imageOptions = new ImageOptions();
        config.imageOptions.forceCached = true;
        assertSame(cached, selector().selectRequester(descriptor("v", true)));

        config.imageOptions = null;
        config.experienceConfig = new ExperienceConfig();
        config.experienceConfig.forceCached = true;
        assertSame(cached, selector().selectRequester(descriptor("v", false)));
    }
}
