package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.util.LruCache;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackRequesterImplTest {
    private final List<String> fetched = new ArrayList<>();
    // The player service: answers each fetch with a new response for the descriptor's video.
    private final PlayerServiceFetcher service = (descriptor, listener, tickLogger) -> {
        fetched.add(descriptor.a.videoId);
        PlayerResponseModel response = new PlayerResponseModel();
        response.videoId = descriptor.a.videoId;
        listener.onResponse(response);
    };

    private static PlaybackStartDescriptor descriptor(String videoId) {
        PlaybackDescriptorBuilder request = new PlaybackDescriptorBuilder();
        request.ensureMutable();
        ((PlaybackDescriptorMessage) request.instance()).videoId = videoId;
        return new PlaybackStartDescriptor((PlaybackDescriptorMessage) request.instance(), 0, null, null);
    }

    private PlaybackRequesterImpl requester(OfflineRequester core) {
        return new PlaybackRequesterImpl(core, null, service, null, null, null, null, null, null, Runnable::run);
    }

    @Test
    public void playerRequestAsksThePlayerServiceThroughTheRequestCore() throws Exception {
        LruCache cache = new LruCache(4);
        PlaybackRequesterImpl requester = requester(new OfflineRequester(cache, new ResponseKeyFactory(), null, service));
        PlayerRequestConfig config = new PlayerRequestConfig(0, 1, null, null);

        ListenableFuture response = requester.requestPlayback(descriptor("v1"), "v1", -1, null, config);
        assertEquals("v1", ((PlayerResponseModel) response.get()).videoId);
        // prepare started the request and the request took it from the cache: one fetch, none left
        assertEquals(List.of("v1"), fetched);
        assertEquals(0, cache.size());

        // a request with a start state (position -1) is the same player request
        assertEquals("v2", ((PlayerResponseModel) requester.requestPlaybackWithOptions(
                descriptor("v2"), null, null, config).get()).videoId);
        assertEquals(List.of("v1", "v2"), fetched);
    }

    @Test
    public void aPreparedResponseServesOneRequestAndAnOverrideNone() throws Exception {
        OfflineRequester core = new OfflineRequester(new LruCache(4), new ResponseKeyFactory(), null, service);
        PlaybackStartDescriptor video = descriptor("v");
        core.prepare(video, -1);
        core.prepare(video, -1);
        ListenableFuture first = core.request(video, "v", -1, null, null, true, null);
        ListenableFuture second = core.request(video, "v", -1, null, null, true, null);
        assertNotSame(first.get(), second.get());
        assertEquals(List.of("v", "v"), fetched);

        PlayerResponseModel given = new PlayerResponseModel();
        assertSame(given, core.request(video, "v", -1, () -> given, null, true, null).get());
        assertEquals(2, fetched.size());
    }
}
