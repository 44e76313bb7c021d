package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper$Holder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A requested video's cue point holder is cached by video id while the video's events run. */
@RunWith(RobolectricTestRunner.class)
public class HolderFunctionTest {

    private static final class TestVideo implements Video {
        final CuePointDataProviderWrapper$Holder holder = new CuePointDataProviderWrapper$Holder(null, null);
        final RxFlowableSubject events = new RxFlowableSubject();
        RxEmitter end;

        @Override public String getVideoId() { return "v"; }
        @Override public PlaybackTimes getTimes() { return new PlaybackTimes(); }
        @Override public String getPlaybackNonce() { return "cpn"; }
        @Override public CuePointDataProviderWrapper$Holder getCuePointHolder() { return holder; }
        @Override public RxFlowable getEventSource() { return events; }

        @Override
        public RxSingle getSourceObservable() {
            return new RxSingle() {
                @Override
                public void b(Object observer) {
                    end = (RxEmitter) observer;
                }
            };
        }
    }

    @Test
    public void aLoadRequestCachesTheHolderUntilAVideoEventThatComesBeforeItsSourcesValue() {
        CuePointHolderCache cache = new CuePointHolderCache();
        HolderFunction function = new HolderFunction(cache);
        TestVideo video = new TestVideo();

        assertSame(kotlin.Unit.INSTANCE, function.a(new LoadRequestEvent(video)));
        assertSame(video.holder, cache.holders.get("v"));
        video.events.b(new Object());
        assertTrue(cache.holders.isEmpty());
        video.end.b(new Object());

        // Requested again, then its source gives its value: later events pass no longer.
        new HolderConsumer(function).accept(new LoadRequestEvent(video));
        assertSame(video.holder, cache.holders.get("v"));
        video.end.b(new Object());
        video.events.b(new Object());
        assertEquals(1, cache.holders.size());
    }
}
