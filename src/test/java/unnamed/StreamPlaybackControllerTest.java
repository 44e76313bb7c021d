package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.SilenceMediaSource;
import com.google.android.libraries.youtube.common.util.Lazy;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamPlaybackControllerTest {

    private final List tasks = new ArrayList();

    private ExoPlayer exoPlayer;

    private StreamPlaybackController controller() {
        FixedCacheContext context = new FixedCacheContext();
        context.experimentValues = new ExperimentValues();
        context.experimentValues.cached = new ClientConfig();
        context.clientSettings = context.experimentValues;
        context.adSettingsHolder = context.experimentValues;
        context.mediaFlags = new ConfigCache();
        context.seekFlags = new ConfigCache();
        context.playerFlags = new FlagAccessor();
        context.configSource = new ConfigSource();
        context.configSource.cachedConfig = new ClientConfig();
        context.configStore = new ConfigStore(new File("unused"));
        context.configStore.cachedConfig = new ClientConfig();
        context.experimentStore = new ExperimentStore();
        context.configBundle = new ConfigBundle(null, null);
        context.configBundle.configStore = new ConfigStore(new File("unused"));
        context.configBundle.configStore.cachedConfig = new ClientConfig();
        context.experimentFlags = new ConfigNode();
        context.playbackFlags = new ConfigNode();
        context.clientConfigBlock = new ConfigBlock();
        context.clientConfigBlock.cachedConfig = new ClientConfig();
        context.sessionTracker = new PendingSessionTracker();
        PlaybackConfig config = new PlaybackConfig();
        config.videoId = "video1";
        config.playerConfig = new PlayerConfigModel(PlayerConfigProto.DEFAULT_INSTANCE);
        config.streamingData = new VideoStreamingData();
        config.streamingData.c = StreamingDataOuterClass$StreamingData.getDefaultInstance();
        config.streamingData.formats = new ArrayList();
        config.eventSink = event -> {};
        config.eventLogger = new EventLogger();
        PlaybackSession session = new PlaybackSession(null, config, null, new ModeSourceWrapper(new FormatSourceHolder(FormatData.DEFAULT,
                CapabilitySupplier.emptySelection, new StreamSettings(Collections.singleton(137), DecoderImplementation.MEDIA_CODEC))),
                null, context, null, false, null);
        StreamPlayer player = new StreamPlayer() {
            @Override public MediaSource createMediaSource(PlaybackSession playback) { return new SilenceMediaSource(5000000L); }
            @Override public void setActivePlayback(PlaybackSession playback) {}
            @Override public long getSessionTime(PlaybackSession playback) { return 0L; }
            @Override public void reportError(PlaybackSession playback, EventSink sink, ErrorConverter error) {}
            @Override public com.google.common.util.concurrent.ListenableFuture prepareNextPlayback(PlaybackSession playback) { return null; }
            @Override public void prefetch(boolean enable) {}
        };
        exoPlayer = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        player.player = exoPlayer;
        player.surfaceBinder = (stream, playback, autoplay, forceRebind) -> true;
        player.renderBinder = (playback, target, options, hints) -> {};
        player.reporter = (playerConfig, eventLogger) -> {};
        player.mediaSourceManager = new Lazy() {
            @Override protected Object create() { throw new AssertionError("no platypus manager for an ExoPlayer source"); }
        };
        player.mediaQueue = new PlayerBundle();
        player.mediaQueue.autoplay = true;
        player.mediaQueue.sentinel = context;
        player.executor = new BackgroundExecutor(null) {
            @Override public void execute(Runnable task) { tasks.add(task); }
        };
        StreamConfig streamConfig = new StreamConfig((FlagReader) null);
        streamConfig.periodInfo = new MediaPeriodInfo(12000L, 250L, 0L);
        streamConfig.eventSink = event -> {};
        return new StreamPlaybackController(player, streamConfig, session, true);
    }

    @After
    public void releasePlayer() {
        exoPlayer.release();
    }

    @Test
    public void startPlaybackPreparesThePlaybackOnceAndSetsItsSourceOnThePlayer() {
        StreamPlaybackController controller = controller();
        StreamPlayer player = controller.player;
        PlaybackSession session = controller.mediaPeriod;

        player.startController(controller);

        assertTrue(session.isPrepared);
        assertSame(session, player.mediaQueue.player);
        assertEquals(1, exoPlayer.getMediaItemCount());
        assertTrue(exoPlayer.getPlayWhenReady());
        // Play-when-ready is off in the playback's flags, so the audio usage is 1.
        assertEquals(1, player.audioUsage);
        assertTrue(player.liveSeekConfig.isPresent());
        ControllerRef pending = (ControllerRef) player.mediaQueue.sentinel.sessionTracker.pendingSession.get();
        assertSame(controller, pending.controller);

        // A prepared playback started again keeps the source the player holds.
        exoPlayer.clearMediaItems();
        controller.startPlayback();
        assertEquals(0, exoPlayer.getMediaItemCount());
    }

    @Test
    public void clearPendingSessionEmptiesTheTrackersPendingSessionOnTheMainThreadAndPostsItFromOthers() throws Exception {
        StreamPlaybackController controller = controller();
        PendingSessionTracker tracker = controller.player.mediaQueue.sentinel.sessionTracker;
        // The controller moved its playback to the period's start position.
        assertEquals(12000L, controller.mediaPeriod.currentPositionMs);

        tracker.track(new ControllerRef(controller), "cpn1", true);
        controller.clearPendingSession();
        assertFalse(tracker.pendingSession.isPresent());
        assertTrue(tasks.isEmpty());

        tracker.track(new ControllerRef(controller), "cpn1", true);
        ExecutorService other = Executors.newSingleThreadExecutor();
        other.submit(controller::clearPendingSession).get(5, TimeUnit.SECONDS);
        other.shutdown();
        // Off the main thread nothing changes until the player's executor runs the posted reset.
        assertTrue(tracker.pendingSession.isPresent());
        assertEquals(1, tasks.size());
        ((Runnable) tasks.get(0)).run();
        assertFalse(tracker.pendingSession.isPresent());
    }
}
