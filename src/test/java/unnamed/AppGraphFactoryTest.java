package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.common.base.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app graph's playback state tracker, fed from the player's streams as flag 45624290 asks. */
@RunWith(RobolectricTestRunner.class)
public class AppGraphFactoryTest {

    private static PlaybackStateTracker build(long stageFlag, RxFlowable playerStream) {
        Map<Long, FlagValue> experiments = new HashMap<>();
        experiments.put(45624290L, new FlagValue(stageFlag));
        FlagMap flagMap = new FlagMap();
        flagMap.values = experiments;
        ClientConfig config = new ClientConfig();
        config.experimentFlags = flagMap;
        ConfigStore store = new ConfigStore(new File("."));
        store.cachedConfig = config;
        PlayerFlags flags = new PlayerFlags(null);
        flags.primaryFlags = new FlagGroup();
        flags.primaryFlags.configStore = store;
        flags.secondaryFlags = new FlagGroup();

        PlayerStateModel model = new PlayerStateModel(new PlayerEventHub(null), new PlayerStateSettings());
        Context context = RuntimeEnvironment.getApplication();
        BackgroundTransitioner transitioner = new BackgroundTransitioner(context, () -> context, model, null, null,
                () -> true, new ForegroundServiceTracker(), new VideoStateHolder(), null, null, null, new FlagsHolder(),
                new ViewModelHolder(), null, Runnable::run, null);
        ForwardingFactory serviceHolder = new ForwardingFactory();
        serviceHolder.a = () -> null;
        ForwardingFactory transitionerHolder = new ForwardingFactory();
        transitionerHolder.a = () -> transitioner;
        AppGraphFactory factory = new AppGraphFactory(() -> null, () -> null, () -> null, () -> null, () -> null,
                () -> null, serviceHolder, new OptionalBindingFactory(new FixedInstanceFactory(Optional.absent()), ResponseCache::new),
                () -> null, new ScopedProviderHolder(transitionerHolder), () -> new RxPublishProcessor(), () -> playerStream,
                () -> null, () -> flags);
        return (PlaybackStateTracker) factory.get();
    }

    @Test
    public void aPlayersLoadingStageAndServiceFailureSetTheTrackersState() {
        RxPublishProcessor players = new RxPublishProcessor();
        PlaybackStateTracker tracker = build(1L, players);
        List<VideoState> told = new ArrayList<>();
        tracker.observable.addObserver((o, arg) -> told.add(tracker.state));

        PlayerEvents player = new PlayerEvents();
        RxPublishProcessor stages = new RxPublishProcessor();
        RxPublishProcessor failures = new RxPublishProcessor();
        player.videoStageEvents = stages;
        player.serviceExceptions = failures;
        players.b(player);

        stages.b(new VideoStageEvent(VideoStage.NEW, "cpn"));
        stages.b(new VideoStageEvent(VideoStage.VIDEO_LOADING, "cpn"));
        failures.b(new PlaybackServiceException());
        assertEquals(List.of(VideoState.VIDEO_LOADING, VideoState.VIDEO_PLAYBACK_ERROR), told);

        // A new player replaces the old one: the old player's events no longer reach the tracker.
        players.b(new PlayerEvents());
        stages.b(new VideoStageEvent(VideoStage.VIDEO_LOADING, "cpn"));
        assertEquals(2, told.size());
    }

    @Test
    public void withoutBitZeroOfTheFlagThePlayersAreNotFollowed() {
        RxPublishProcessor players = new RxPublishProcessor();
        PlaybackStateTracker tracker = build(2L, players);
        PlayerEvents player = new PlayerEvents();
        RxPublishProcessor stages = new RxPublishProcessor();
        player.videoStageEvents = stages;
        players.b(player);
        stages.b(new VideoStageEvent(VideoStage.VIDEO_LOADING, "cpn"));
        assertNull(tracker.state);
    }
}
