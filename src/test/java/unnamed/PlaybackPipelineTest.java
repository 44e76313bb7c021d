package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.protobuf.ByteString;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackPipelineTest {
    private static final Source NONE = new ArraySource(new Object[0]);

    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    private final PlayerHandle player = new PlayerHandle(PlayerState.READY, executor, new ExperimentFlags());

    @Test
    public void aLoadRequestPausesThePlayerUntilItsStageEventResumesIt() throws Exception {
        Requests requests = new Requests();
        build(true, requests, NONE);

        requests.observer.onNext(request(NONE, NONE));
        assertSame(PlayerState.PAUSED, player.state.get());
        assertEquals(1, player.counter.get());
        assertTrue(executor.getQueue().isEmpty());

        requests.observer.onNext(request(new ArraySource(new Object[] {new PlaybackRequestEventStage() {}}), NONE));
        assertEquals(2, player.counter.get());
        drain();
        assertSame(PlayerState.READY, player.state.get());
    }

    @Test
    public void withTheExperimentOffNoLoadRequestIsWatched() {
        Requests requests = new Requests();
        build(false, requests, NONE);

        assertNull(requests.observer);
        assertSame(PlayerState.READY, player.state.get());
    }

    @Test
    public void aLoadedPlaybackResumesOnlyOnceASampleReachesTheLatencyThreshold() throws Exception {
        TimingConfig timing = (TimingConfig) TimingConfig.DEFAULT.getParserForType().parseFrom(ByteString.EMPTY);
        timing.firstThresholdMs = 500;
        PlayerConfigProto settings = (PlayerConfigProto) PlayerConfigProto.getDefaultInstance().newBuilderForType().build();
        settings.timing = timing;
        PlayerConfigModel config = new PlayerConfigModel(settings);
        Source loaded = new ArraySource(new Object[] {new LoadState2(() -> config)});

        Requests early = new Requests();
        build(true, early, samples(new PlaybackSample(1300, 1000, 0)));
        early.observer.onNext(request(NONE, loaded));
        assertTrue(executor.getQueue().isEmpty());
        assertSame(PlayerState.PAUSED, player.state.get());

        Requests late = new Requests();
        build(true, late, samples(new PlaybackSample(1600, 1000, 0)));
        late.observer.onNext(request(NONE, loaded));
        drain();
        assertSame(PlayerState.READY, player.state.get());
    }

    private void build(boolean experimentOn, Requests requests, Source events) {
        ExperimentValue on = new ExperimentValue();
        on.valueCase = 1;
        on.value = experimentOn;
        ClientConfig client = new ClientConfig();
        client.experimentConfig = new ExperimentConfig();
        client.experimentConfig.values = Map.of(45363623L, on);
        ExperimentFlags flags = new ExperimentFlags();
        flags.configStore = new ConfigStore(new File("unused"));
        flags.configStore.cachedConfig = client;
        PipelineContext context = new PipelineContext(flags);
        HostContext host = new HostContext() {
            @Override
            public Disposable schedule(Runnable runnable) {
                runnable.run();
                return null;
            }

            @Override
            public Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
                throw new UnsupportedOperationException();
            }
        };
        new PlaybackPipelineFactory(() -> player, () -> events, () -> host, () -> context, () -> requests).get();
    }

    private static Source samples(PlaybackSample sample) {
        return new ArraySource(new Object[] {new ValueSource(List.of(sample))});
    }

    private static LoadRequest request(Source stages, Source loaded) {
        LoadRequest request = new LoadRequest(null);
        request.response = new LoadResponse(stages, NONE, NONE, loaded);
        return request;
    }

    private void drain() throws InterruptedException {
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
    }

    /** The player's load requests, pushed by the test. */
    private static final class Requests extends Source {
        StreamObserver observer;

        @Override
        public void k(Object subscriber) {
            observer = (StreamObserver) subscriber;
            observer.onSubscribe(new FlagDisposable(null));
        }
    }
}
