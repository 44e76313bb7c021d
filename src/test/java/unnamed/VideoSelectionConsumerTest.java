package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper$Holder;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Selecting the queued (pending) video hands its prefetched playback to the tracker, once. */
@RunWith(RobolectricTestRunner.class)
public class VideoSelectionConsumerTest {

    private final PlaybackStateTracker tracker = new PlaybackStateTracker();
    private final LegacyQueueController controller = new LegacyQueueController(null, null, tracker, null, null, null);
    private final PlayerResponseModel response = new PlayerResponseModel();
    private final PlaybackStartSettings settings = PlaybackStartSettings.DEFAULT;
    private final List<VideoState> states = new ArrayList<>();

    private Video video(String nonce) {
        return new Video() {
            @Override
            public String getVideoId() {
                return "v";
            }

            @Override
            public PlaybackTimes getTimes() {
                return null;
            }

            @Override
            public String getPlaybackNonce() {
                return nonce;
            }

            @Override
            public CuePointDataProviderWrapper$Holder getCuePointHolder() {
                return null;
            }

            @Override
            public RxFlowable getEventSource() {
                return null;
            }

            @Override
            public RxSingle getSourceObservable() {
                return null;
            }

            @Override
            public PlaybackStartSettings getPlaybackStartSettings() {
                return settings;
            }

            @Override
            public PlayerResponseModel getPlayerResponse() {
                return response;
            }
        };
    }

    @Test
    public void selectingThePendingVideoLoadsItsPrefetchedPlaybackOnce() {
        tracker.observable.addObserver((o, arg) -> states.add(tracker.state));
        controller.pendingVideoId = "cpn";
        Video selected = video("cpn");
        VideoSelectionConsumer consumer = new VideoSelectionConsumer(controller);

        consumer.accept(new VideoSelectedEvent(selected));

        assertEquals(List.of(VideoState.VIDEO_LOADING, VideoState.VIDEO_PLAYBACK_LOADED), states);
        assertSame(response, tracker.playerResponse);
        assertSame(settings, tracker.startSettings);
        assertEquals("cpn", tracker.playbackNonce);
        assertSame(selected, controller.currentVideo);
        assertNull(controller.pendingVideoId);

        consumer.accept(new VideoSelectedEvent(selected));
        assertEquals(2, states.size());
    }

    @Test
    public void anotherVideoOnlyBecomesCurrent() {
        controller.pendingVideoId = "cpn";
        Video other = video("other");

        new VideoSelectionConsumer(controller).accept(new VideoSelectedEvent(other));

        assertSame(other, controller.currentVideo);
        assertEquals("cpn", controller.pendingVideoId);
        assertNull(tracker.state);
        assertNull(tracker.playbackNonce);
    }
}
