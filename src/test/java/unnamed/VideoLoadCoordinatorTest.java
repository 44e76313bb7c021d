package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoLoadCoordinatorTest {
    private final List<Object> busEvents = new ArrayList<>();
    private final RxSubscriber eventBus = new RxSubscriber() {
        @Override public void b(Object value) { busEvents.add(value); }
        @Override public void a(Throwable error) {}
        @Override public void c() {}
        @Override public void e(Object subscription) {}
    };
    private final AdEventDispatcher dispatcher = new AdEventDispatcher(Runnable::run);
    private final PlaybackStateTracker tracker = new PlaybackStateTracker();
    private final SessionHolder sessions = new SessionHolder();
    private final PlaybackConfig config = new PlaybackConfig();
    private final PlayerExperiments experiments = new PlayerExperiments(new FlagGroup(), new FlagGroup(), new FlagGroup());

    private VideoLoadCoordinator coordinator(int mode) {
        PlaybackErrorController state = new PlaybackErrorController(new LoadingState(mode), tracker);
        return new VideoLoadCoordinator(eventBus, dispatcher, config, state, tracker, null, sessions, experiments);
    }

    private static PlaybackStartDescriptor start(String videoId, boolean replace) {
        PlaybackDescriptorBuilder request = new PlaybackDescriptorBuilder();
        request.ensureMutable();
        ((PlaybackDescriptorMessage) request.instance()).videoId = videoId;
        ((PlaybackDescriptorMessage) request.instance()).replace = replace;
        return new PlaybackStartDescriptor((PlaybackDescriptorMessage) request.instance(), 0, null, null);
    }

    private static ClientConfig flagOn(long flag, boolean inExperiments) {
        ConfigValue value = new ConfigValue();
        value.valueCase = 1;
        value.value = true;
        ExperimentConfig experimentConfig = new ExperimentConfig();
        experimentConfig.values = new HashMap<>(Map.of(flag, value));
        ClientConfig config = new ClientConfig();
        if (inExperiments) {
            config.experiments = experimentConfig;
        } else {
            config.experimentConfig = experimentConfig;
        }
        return config;
    }

    private static ExperimentValues cached(ClientConfig config) {
        ExperimentValues values = new ExperimentValues();
        values.cached = config;
        return values;
    }

    private void postRestart(Duration delay) {
        dispatcher.execute(new AdEventTask(dispatcher, AdEventDispatcher.lock, new RestartRequest(delay)), true);
    }

    @Test
    public void loadErrorAndRestartRequestGoThroughTheTracker() {
        VideoLoadCoordinator coordinator = coordinator(1);
        assertSame(coordinator, tracker.handler);
        PlaybackStartDescriptor start = start("v1", false);

        coordinator.loadVideo(start, PlaybackStartSettings.DEFAULT);
        assertEquals("v1", sessions.current.currentVideoId());
        assertSame(start, tracker.pendingRequest);
        assertEquals(3, tracker.loadMode);
        assertTrue(config.seekDisabled);
        assertEquals(VideoState.VIDEO_REQUESTED, tracker.state);

        PlaybackError error = new PlaybackError("net", 0L);
        tracker.loadListener.onErrorReported(error);
        assertSame(error, coordinator.state.pendingError);
        assertSame(error, tracker.playbackError);
        assertEquals(VideoState.VIDEO_PLAYBACK_ERROR, tracker.state);

        postRestart(Duration.ofSeconds(5));
        assertNull(coordinator.state.pendingError);
        assertEquals(Duration.ofSeconds(5), tracker.startPosition);
        assertSame(start, tracker.pendingRequest);
        assertEquals(VideoState.VIDEO_REQUESTED, tracker.state);
    }

    @Test
    public void modeTwoDropsErrorsAndARestartNeedsAPendingLoad() {
        VideoLoadCoordinator coordinator = coordinator(2);
        coordinator.loadVideo(start("v1", true), PlaybackStartSettings.DEFAULT);
        assertEquals(0, tracker.loadMode);
        tracker.loadListener.onErrorReported(new PlaybackError("net", 0L));
        assertNull(coordinator.state.pendingError);
        assertEquals(VideoState.VIDEO_REQUESTED, tracker.state);

        tracker.update(null, VideoState.VIDEO_PLAYING, null);
        postRestart(Duration.ofSeconds(5));
        assertNull(tracker.startPosition);
        assertEquals(VideoState.VIDEO_PLAYING, tracker.state);
    }

    @Test
    public void aFailedLoadIsDeliveredAndWatchNextGoesToTheBus() {
        VideoLoadCoordinator coordinator = coordinator(1);
        List<Object> delivered = new ArrayList<>();
        dispatcher.subscribe(this, PlaybackError.class, AdEventDispatcher.lock, delivered::add);
        PlaybackStartDescriptor start = start("v1", false);
        coordinator.loadVideo(start, PlaybackStartSettings.DEFAULT);

        PlaybackError error = new PlaybackError("net", 0L);
        tracker.loadListener.onFailed(error);
        assertEquals(List.of(error), delivered);

        coordinator.onWatchNext(start, null, "v1");
        assertEquals(1, busEvents.size());
        assertSame(start, ((WatchNextEvent) busEvents.get(0)).descriptor);
    }

    @Test
    public void completionRefreshesTheSessionOnlyWhenTheLoadFlagAllowsIt() {
        VideoLoadCoordinator coordinator = coordinator(1);
        coordinator.loadVideo(start("v1", false), PlaybackStartSettings.DEFAULT);
        List<Object> refreshes = new ArrayList<>();
        sessions.current.events().events(VideoLoadSession.class).e(new RxEmitter() {
            @Override public void b(Object value) { refreshes.add(value); }
            @Override public void a(Throwable error) {}
        });

        tracker.loadListener.onComplete();
        assertEquals(0, refreshes.size());

        experiments.loadFlags.values = cached(flagOn(45353838L, true));
        tracker.loadListener.onComplete();
        assertEquals(List.of(sessions.current), refreshes);

        experiments.seekFlags.values = cached(flagOn(45631634L, true));
        tracker.loadListener.onComplete();
        assertEquals(1, refreshes.size());

        experiments.seekFlags.values = null;
        experiments.startFlags.snapshot = flagOn(45835157L, false);
        tracker.loadListener.onComplete();
        assertEquals(1, refreshes.size());
    }
}
