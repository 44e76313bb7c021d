package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass.MediaFetchHotConfig;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnesieRequestManagerTest {

    private final ScheduledExecutorService scheduled = Executors.newSingleThreadScheduledExecutor();
    private final List<Object> calls = new ArrayList<>();
    private final Callback callback = new Callback() {
        @Override public void deliver(Object response) { calls.add(response); }
        @Override public void complete() { calls.add("complete"); }
        @Override public void dispatch(Throwable error) { calls.add(error); }
    };

    @After
    public void stop() {
        scheduled.shutdownNow();
    }

    private static Object proxy(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            Class<?> r = m.getReturnType();
            return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : r == long.class ? 0L : null;
        });
    }

    /** A QoE client that makes a session for each cpn (as QoeStatsClientTest's, flag bit 4). */
    private QoeStatsClient qoeClient() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConfigStore store = new ConfigStore(Files.createTempDirectory("qoe").toFile());
        QoeStatsDependencies deps = new QoeStatsDependencies(new QoeConfigStore() {}, null,
                (FormatSelector) proxy(FormatSelector.class), (spec, type) -> null,
                new DeviceClassification("app", "1.2", DeviceClassification.Platform.UNKNOWN,
                        DeviceClassification.SoftwareInterface.UNKNOWN, null, false, null),
                new QoeScheduler(), scheduled, r -> { }, null, () -> null, () -> null, () -> null, app,
                new QoeStatsListener() {}, new CacheContextImpl(app, store), null, null);
        QoeStatsConfig stats = (QoeStatsConfig) QoeStatsConfig.getDefaultInstance().newBuilderForType().build();
        stats.flagBits = 4;
        stats.trackingUrlConfig = new TrackingUrlConfig("https://stats.test/api/stats/qoe");
        FlagMap flags = new FlagMap();
        flags.statsConfig = stats;
        ClientConfig config = new ClientConfig();
        config.flags = flags;
        ExperimentValues values = new ExperimentValues();
        values.cachedConfig = config;
        Clock3 clock = (Clock3) proxy(Clock3.class);
        return new QoeStatsClient(clock, clock, app, deps.deviceClassification, values, deps,
                (TimeSource) proxy(TimeSource.class), null, new ErrorLogger(), Runnable::run);
    }

    /** A manager of request cpn1 (video vid1) of the given kind, whose Onesie store holds storeConfig. */
    private OnesieRequestManager manager(QoeStatsClient client, int state, ClientConfig storeConfig, OnesieFactory factory) {
        PlayerRequest request = new PlayerRequest(null, null, EventSink.NONE, null);
        request.videoId = "cpn1";
        request.targetVideoId = "vid1";
        request.state = state;
        FixedCacheContext context = new FixedCacheContext();
        context.experiments = new ExperimentFlags();
        context.clientContext = new ClientContext();
        context.clientContext.cachedConfig = new ClientConfig();
        ClientContext store = new ClientContext();
        store.cachedConfig = storeConfig;
        RequestBuilder builder = new RequestBuilder() {
            @Override public RequestDataBase build() { return null; }
        };
        return new OnesieRequestManager(new SessionContext(), request,
                new PlayerStateImpl(new DebugFlagSet(Collections.emptySet())), builder, context, EventSink.NONE,
                params -> new EventTracker(context), client, store, new ClientConfig(), (Clock3) proxy(Clock3.class),
                null, factory, null, new ResponseTracker(), new TimingInfo(context), null, null);
    }

    @Test
    public void aFetchStartsTheStreamAndHandsTheCallbackWhatItMakesOfEachChunk() throws Exception {
        QoeStatsClient client = qoeClient();
        ClientConfig config = new ClientConfig();
        config.hotConfigContainer = new HotConfigContainer();
        config.hotConfigContainer.hotConfig = MediaFetchHotConfig.getDefaultInstance();
        List<Object> started = new ArrayList<>();
        OnesieFactory factory = (request, logger, codec, tracker, sessionContext, session, built) ->
                new OnesieStreamImpl(observer -> new ArraySource(new Object[] {new ArraySource(new Object[] {"a", "b"})})
                        .subscribe(observer)) {
                    @Override public void start() { started.add(request.targetVideoId); }
                    @Override public ObservableSink handleChunk(Object chunk) {
                        return new ArraySource(new Object[] {chunk + "!"});
                    }
                };

        manager(client, 1, config, factory).fetch(callback);

        assertEquals(Arrays.asList("vid1"), started);
        assertEquals(Arrays.asList("a!", "b!", "complete"), calls);
        assertTrue(client.qoeCache.get2("cpn1") != null);
    }

    @Test
    public void aReleasedManagerRefusesItsStreamWithACancellation() throws Exception {
        ClientConfig config = new ClientConfig();
        config.hotConfigContainer = new HotConfigContainer();
        config.hotConfigContainer.hotConfig = MediaFetchHotConfig.getDefaultInstance();
        List<Object> started = new ArrayList<>();
        OnesieFactory factory = (request, logger, codec, tracker, sessionContext, session, built) ->
                new OnesieStreamImpl(observer -> { }) {
                    @Override public void start() { started.add(request); }
                    @Override public ObservableSink handleChunk(Object chunk) { return null; }
                };
        OnesieRequestManager manager = manager(qoeClient(), 1, config, factory);

        manager.release();
        manager.fetch(callback);

        assertTrue(started.isEmpty());
        assertEquals(1, calls.size());
        assertTrue(calls.get(0) instanceof CancellationException);
    }

    @Test
    public void withoutAHotConfigTheFetchFallsBackOrIsCancelledByRequestKind() throws Exception {
        QoeStatsClient client = qoeClient();

        manager(client, 1, new ClientConfig(), null).fetch(callback);

        assertEquals(1, calls.size());
        assertTrue(calls.get(0) instanceof OnesieHotConfigException);
        String logged = (String) client.qoeCache.get2("cpn1").params.get("error");
        assertTrue(logged, logged.startsWith("innertube.fallback;"));

        calls.clear();
        manager(client, 2, new ClientConfig(), null).fetch(callback);

        assertEquals(1, calls.size());
        assertTrue(calls.get(0) instanceof CancellationException);
    }
}
