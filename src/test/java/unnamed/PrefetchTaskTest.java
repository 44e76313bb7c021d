package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.google.common.base.Optional;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A prefetch job (VideoPrefetchTask) runs its PrefetchTask off the main thread: with the warm-start
 * flag it hands the start to the playback controller with a watch action logged as warm; a player
 * config that names no video ends it cancelled; a new playback cancels it with its children, and
 * cancelling stops its cache download.
 */
@RunWith(RobolectricTestRunner.class)
public class PrefetchTaskTest {
    private final List<Object> calls = new ArrayList<>();
    private final AtomicReference<Object> stateSubscriber = new AtomicReference<>();
    private final AdEventDispatcher bus = new AdEventDispatcher(Runnable::run);

    /** The player component the prefetch reads its state stream from (as a ComponentImpl). */
    static final class PlayerComponentImpl extends ComponentImpl implements PlayerComponent {
        @Override public SessionState getState() { return null; }
        @Override public PlayerControls getPlayerControls() { return null; }
        @Override public TrackRegistry getTrackRegistry() { return null; }
        @Override public QueueHolder getQueueHolder() { return null; }
        @Override public FlagsHolder getFlagsHolder() { return null; }
        @Override public PlayerEventHub getEventHub() { return null; }
        @Override public PlayerStateModel getPlayerState() { return null; }
        @Override public SubtitleTrackManager getTrackManager() { return null; }
        @Override public ConfigSource getConfig() { return null; }
        @Override public EventStream getEventStream() { return null; }
        @Override public PlayerEvents getPlayerEvents() { return null; }
        @Override public VideoPlayback playback() { return null; }
        @Override public PlayerSession currentSession() { return null; }
        @Override public SequenceManager getSequence() { return null; }
        @Override public PlayerController getPlayerController() { return null; }
        @Override public CaptionsHolder getCaptionsHolder() { return null; }
        @Override public EventStream transform(Function3 listener, Function3 onError) { return null; }
        @Override public void release() { }
    }

    static final class ChildTask extends CancellableTask {
        boolean notified;

        @Override
        public void notifyCancel() {
            notified = true;
        }
    }

    private CacheContext context(boolean warm) {
        Context app = RuntimeEnvironment.getApplication();
        CacheContext context = new CacheContextImpl(app, new ConfigStore(new File(app.getFilesDir(), "config")));
        context.holder = new ExperimentHolder();
        if (warm) {
            ClientConfig config = new ClientConfig();
            config.flagSet = new FlagSet();
            Map<Object, Object> values = new HashMap<>();
            values.put(45361125L, new FlagValue(true));
            config.flagSet.values = values;
            ConfigSource source = new ConfigSource();
            source.cachedConfig = config;
            context.holder.configHolder = new ExperimentConfigHolder(source);
        }
        return context;
    }

    private VideoPrefetchTask task(CacheContext context, CacheDownloadTask cacheTask, CancellableTask child) {
        PlayerComponentImpl component = new PlayerComponentImpl();
        PlayerStateHolder state = new PlayerStateHolder();
        state.source = new Source() {
            @Override
            public void k(Object subscriber) {
                stateSubscriber.set(subscriber);
            }
        };
        component.playerStateProvider = () -> state;
        ActionLogger logger = (ActionLogger) Proxy.newProxyInstance(ActionLogger.class.getClassLoader(),
                new Class[] {ActionLogger.class}, (proxy, method, args) -> {
                    calls.add(args[0]);
                    return null;
                });
        ActionLoggerFactory actions = action -> {
            calls.add(action);
            return logger;
        };
        PlaybackController2 controller = (PlaybackController2) Proxy.newProxyInstance(
                PlaybackController2.class.getClassLoader(), new Class[] {PlaybackController2.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    calls.add(args[0]);
                    calls.add(((PlaybackStartSettings) args[1]).getLogger() == logger);
                    return null;
                });
        PrefetchSessionFactory session = new PrefetchSessionFactory(new ExperimentValues(), false, null, context,
                null, null);
        return new VideoPrefetchTask(Runnable::run, child == null ? ImmutableLinkedSet.i(0) : ImmutableLinkedSet.i(1, child), null, session,
                PlayerConfigMessage.DEFAULT_INSTANCE, ViewportDimensions.getDefaultInstance(), cacheTask, bus,
                Optional.absent(), component, controller, actions, context);
    }

    private static void runOffMainThread(AbstractTask task) throws InterruptedException {
        Thread thread = new Thread(task::start);
        thread.start();
        thread.join();
    }

    @Test
    public void warmStartGoesToThePlaybackControllerWithAWarmWatchAction() throws Exception {
        VideoPrefetchTask task = task(context(true), new CacheDownloadTask(new CacheWindow(30000), null, bus), null);

        runOffMainThread(task);

        assertEquals(LatencyAction.LATENCY_ACTION_WATCH, calls.get(0));
        ClientActionInfo info = (ClientActionInfo) calls.get(1);
        assertEquals("warm", info.loadType);
        assertEquals(12, info.clientTiming.kind);
        assertEquals("onStartRequested", calls.get(2));
        PlaybackRequestConfigValue config = (PlaybackRequestConfigValue) calls.get(3);
        assertEquals(1, config.loopMode);
        assertEquals(0, config.priority);
        assertEquals(8, config.flags);
        assertEquals(true, calls.get(4));
        assertFalse(task.cancelled);
    }

    @Test
    public void aPlayerConfigThatNamesNoVideoEndsThePrefetchCancelled() throws Exception {
        VideoPrefetchTask task = task(context(false), new CacheDownloadTask(new CacheWindow(30000), null, bus), null);

        runOffMainThread(task);

        assertTrue(task.cancelled);
        assertTrue(calls.isEmpty());
        assertNull(task.listenerHolder.session);
    }

    @Test
    public void aNewPlaybackCancelsThePrefetchAndItsChildren() throws Exception {
        List<Object> events = new ArrayList<>();
        bus.subscribe(this, CancelEvent.class, AdEventDispatcher.lock, events::add);
        ChildTask child = new ChildTask();
        VideoPrefetchTask task = task(context(false), null, child);

        runOffMainThread(task);
        assertFalse(task.cancelled);
        ((StreamObserver) stateSubscriber.get()).onNext(new VideoStageEvent(VideoStage.VIDEO_PLAYING, "cpn"));
        assertFalse(child.cancelled);
        ((StreamObserver) stateSubscriber.get()).onNext(new VideoStageEvent(VideoStage.NEW, "cpn"));

        assertTrue(child.cancelled);
        assertTrue(child.notified);
        assertEquals(1, events.size());
        assertTrue(task.subscription.dD());
    }

    @Test
    public void cancellingStopsTheCacheDownloadAndKeepsItsData() {
        List<Object> events = new ArrayList<>();
        bus.subscribe(this, StopEvent.class, AdEventDispatcher.lock, events::add);
        List<String> loads = new ArrayList<>();
        CacheDownloadTask cacheTask = new CacheDownloadTask(new CacheWindow(30000), null, bus);
        DownloadSession session = new DownloadSession(() -> loads.add("cancelLoad"));
        DownloadTask download = new DownloadTask();
        download.evictOnCancel = true;
        session.session = download;
        cacheTask.session = session;
        VideoPrefetchTask task = task(context(false), cacheTask, null);

        task.cancel();

        assertEquals(List.of("cancelLoad"), loads);
        assertTrue(session.cancelledFlag.get());
        assertTrue(download.cancelled);
        assertFalse(download.evictOnCancel);
        assertNull(cacheTask.session);
        assertEquals(1, events.size());
    }

    @Test(expected = IllegalStateException.class)
    public void runOnTheMainThreadIsRejected() {
        new PrefetchTask(task(context(false), null, null)).run();
    }
}
