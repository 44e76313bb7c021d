package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackStateListenerTest {
    private static PlaybackStartDescriptor start(String videoId) {
        PlaybackDescriptorBuilder request = new PlaybackDescriptorBuilder();
        request.ensureMutable();
        ((PlaybackDescriptorMessage) request.instance()).videoId = videoId;
        return new PlaybackStartDescriptor((PlaybackDescriptorMessage) request.instance(), 0, null, null);
    }

    @Test
    public void aRequestRebuildsThePlayerAndLoadsTheStartFromItsBeginning() {
        PlaybackStateTracker tracker = new PlaybackStateTracker();
        SessionHolder sessions = new SessionHolder();
        ActivePlayer playing = new ActivePlayer("playing", null, DecoderImplementation.INVALID);
        sessions.player = playing;
        sessions.create(start("playing"), PlaybackStartSettings.DEFAULT);
        tracker.state = VideoState.VIDEO_PLAYING;
        ActionLogger logger = new ActionLogger() {
            @Override public void logBaseline() {}
            @Override public void logBaseline(long baseline) {}
            @Override public LatencyAction getActionType() { return null; }
            @Override public void logActionInfo(Object actionInfo) {}
            @Override public void logEvent(StreamingEvent event) {}
        };
        PlaybackStartSettingsBuilder settings = PlaybackStartSettings.builder();
        settings.actionLogger = logger;
        tracker.startSettings = settings.build();
        PlaybackErrorController errors = new PlaybackErrorController(new LoadingState(1), tracker);
        errors.pendingError = new PlaybackError("net", 0L);
        VideoLoadCoordinator router = new VideoLoadCoordinator(null, new AdEventDispatcher(Runnable::run),
                new PlaybackConfig(), errors, tracker, null, sessions,
                new PlayerExperiments(new FlagGroup(), new FlagGroup(), new FlagGroup()));
        PlaybackCoordinator host = new PlaybackCoordinator(sessions, tracker, router, null);
        PlaybackStartDescriptor again = start("again");

        new PlaybackStateListener(host).accept(new PlaybackRequestEvent(again));

        assertFalse(playing.isEnabled());
        assertNotSame(playing, sessions.player);
        assertEquals("playing", sessions.player.getVideoId());
        assertSame(logger, sessions.playerSettings.getLogger());
        assertNull(errors.pendingError);
        assertSame(again, tracker.pendingRequest);
        assertSame(again, tracker.startDescriptor);
        assertEquals(Duration.ZERO, tracker.startPosition);
        assertEquals("playing", tracker.previousVideoId);
        assertTrue(tracker.loadListener instanceof PipelineLoadListener);
        assertEquals(VideoState.VIDEO_REQUESTED, tracker.state);
    }
}
