package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.Futures;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaybackLauncherTest {
    private final List<Object> dispatched = new ArrayList<>();
    private final List<Object> published = new ArrayList<>();
    private final List<StreamingEvent> logged = new ArrayList<>();
    private final List<PlaybackStartDescriptor> started = new ArrayList<>();
    private final List<String> stops = new ArrayList<>();
    private int startsObserved;

    private final PlaybackDispatcher session = new PlaybackDispatcher(Runnable::run) {
        @Override
        public void dispatch(PlaybackStartDescriptor descriptor, RequestCallback callback) {
            ((FutureRequestCallback) callback).future.set("response " + descriptor.a.videoId);
        }
    };
    private final PlaybackStorage storage = new PlaybackStorage() {
        @Override
        public com.google.common.util.concurrent.ListenableFuture load(PlaybackStartDescriptor descriptor) {
            return Futures.immediateFuture("watch next " + descriptor.a.videoId);
        }
    };

    private final PlayerHost player = new PlayerHost() {
        @Override public PositionInfo getPlayerPosition() { return null; }
        @Override public void onAudioFormatChanged(PlaybackSession session) {}
        @Override public PlayerType startPlayback(PlayerRequest request) { return null; }
        @Override public boolean prepareRequest(PendingPlayback playback) { return true; }
        @Override public void clearPending() {}
        @Override public void stopPlayback(boolean keepState, int reason) { stops.add(keepState + " " + reason); }
        @Override public void abortPlayback(int reason) {}
        @Override public void release() {}
        @Override public void setStreamSelection(StreamSelection selection) {}
        @Override public void setVolume(float volume) {}
        @Override public void setPlaybackSpeed(float speed) {}
        @Override public int getCapabilityFlags(VideoStreamingData data, PlayerConfigModel config) { return 0; }
        @Override public void releaseDrmManager() {}
        @Override public void releaseDrmSession(String token) {}
    };

    private final PlaybackStateTracker tracker = new PlaybackStateTracker();
    private final SessionHolder sessions = new SessionHolder();
    private final PlayerSessionController controller = controller();
    private final PlaybackTrackingInitPlugin plugin = new TrackingInitPluginImpl(logged::add);

    private PlayerSessionController controller() {
        AdEventDispatcher dispatcher = new AdEventDispatcher(Runnable::run);
        dispatcher.subscribe(this, Object.class, AdEventDispatcher.lock, dispatched::add);
        EventChannel events = new EventChannel();
        events.e(new RxEmitter() {
            @Override public void b(Object value) { published.add(value); }
            @Override public void a(Throwable error) {}
        });
        ExperimentValues values = new ExperimentValues();
        values.cachedConfig = new ClientConfig();
        SessionFetcherProvider sessionFetchers = new SessionFetcherProvider(
                (PlaybackDispatcherProvider) () -> session, (PlaybackStorageProvider) () -> storage,
                (LocalFactoryProvider) Object::new);
        PlaybackFetcher fallback = new SessionPlaybackFetcher(session, storage);
        tracker.requesterSelectorSupplier = new PlaybackRequesterSelectorFactory(
                (CachedFetcherProvider) () -> fallback, (FallbackFetcherProvider) () -> fallback,
                sessionFetchers, () -> values);
        return new PlayerSessionController(RuntimeEnvironment.getApplication(), dispatcher, events,
                new EventListenerRegistry(new EventDispatcher(null)), value -> {}, tracker,
                (descriptor, plugin) -> started.add(descriptor), () -> startsObserved++, sessions,
                new ControllerExperiments(new FlagGroup()), player);
    }

    private static PlaybackStartDescriptor start(String videoId) {
        PlaybackDescriptorBuilder request = new PlaybackDescriptorBuilder();
        request.ensureMutable();
        PlaybackDescriptorMessage message = (PlaybackDescriptorMessage) request.instance();
        message.videoId = videoId;
        message.hasLocalSource = true;
        message.navigation = true;
        message.inline = true;
        message.maxAudioChannelCount = 6;
        return new PlaybackStartDescriptor(message, 0, null, null);
    }

    @Test
    public void aStartRequestsThroughTheSelectedRequesterAndPlayNextReusesIt() throws Exception {
        PlaybackLauncher launcher = new PlaybackLauncher(controller);
        PlaybackStartDescriptor first = start("v1");

        launcher.startPlayback(first, plugin);

        assertTrue(dispatched.get(0) instanceof PlayerInitEvent);
        assertSame(PlayerSignal.NAVIGATION, dispatched.get(1));
        assertTrue(((PlaybackStartEvent) published.get(0)).started);
        assertEquals(SessionPlaybackFetcher.class, tracker.requester.getClass());
        assertEquals("response v1", tracker.responseState.get());
        assertEquals("watch next v1", tracker.watchState.get());
        assertTrue(controller.environment.isInline());
        assertEquals(6, controller.environment.getMaxAudioChannelCount());
        assertEquals(List.of(first), started);
        assertEquals(1, startsObserved);

        controller.queueState.pendingItem = "queued";
        PlaybackStartDescriptor next = start("v2");
        launcher.playNext(next, plugin, false);

        assertNull(controller.queueState.pendingItem);
        assertEquals(List.of(StreamingEvent.PLAYER_INITIALIZED, StreamingEvent.PLAY_NEXT_INITIALIZED), logged);
        assertEquals(List.of(first, next), started);
        assertEquals(1, published.size());
    }

    @Test
    public void aResetDropsTheRetryAndSessionStopsThePlayerAndMakesTheNextStartFull() {
        PlaybackLauncher launcher = new PlaybackLauncher(controller);
        launcher.startPlayback(start("v1"), plugin);
        List<String> retried = new ArrayList<>();
        RetryCallback retry = new RetryCallback(() -> retried.add("retry"));
        controller.retryController.retryCallback = retry;
        controller.retryController.retryState.status.active = true;
        PlayerSession held = new PlayerSession() {
            @Override public void blockingInit() {}
            @Override public void resume() {}
            @Override public boolean hasQueuedVideo() { return false; }
        };
        sessions.session = held;

        launcher.resetPlayback();

        retry.run();
        assertTrue(retried.isEmpty());
        assertNull(controller.retryController.retryCallback);
        assertFalse(controller.retryController.retryState.status.active);
        assertTrue(held.released);
        assertNull(sessions.session);
        assertNull(tracker.responseState);
        assertNull(tracker.requester);
        assertEquals(List.of("false 12"), stops);

        launcher.playNext(start("v2"), plugin, false);
        assertEquals(List.of(StreamingEvent.PLAYER_INITIALIZED, StreamingEvent.PLAYER_INITIALIZED), logged);
        assertEquals(2, published.size());
    }
}
