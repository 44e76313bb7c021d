package unnamed;

import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper$Holder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The preloading player cache lets go of its player when the player moves to its video or the primary source takes over. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerCacheTest {

    private static Video video(String id) {
        return new Video() {
            @Override public String getVideoId() { return id; }
            @Override public PlaybackTimes getTimes() { return new PlaybackTimes(); }
            @Override public String getPlaybackNonce() { return "cpn"; }
            @Override public CuePointDataProviderWrapper$Holder getCuePointHolder() { return null; }
            @Override public RxFlowable getEventSource() { return null; }
            @Override public RxSingle getSourceObservable() { return null; }
        };
    }

    @Test
    public void anEventForTheCachedVideoOrOfThePrimarySourceReleasesTheCache() {
        RxFlowableSubject events = new RxFlowableSubject();
        RxFlowableSubject playerEvents = new RxFlowableSubject();
        VideoPlayerCache cache = new VideoPlayerCache(null, null, null,
                new ContextHolder(RuntimeEnvironment.getApplication()), new BufferLoadControl(),
                events, new RxFlowableSubject(), playerEvents);
        cache.subscribeToEvents();

        cache.videoId = "v";
        playerEvents.b(new VideoEvent(video("other")));
        assertEquals("v", cache.videoId);
        playerEvents.b(new VideoEvent(video("v")));
        assertNull(cache.videoId);

        cache.videoId = "w";
        events.b(new Object());
        assertNull(cache.videoId);
    }
}
