package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.media3.common.PriorityTaskManager;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A stream's data source chain, built by the per-source factory function and read from a local server. */
@RunWith(RobolectricTestRunner.class)
public class CronetDataSourceFactoryTest {
    private static final byte[] BODY = "segment-bytes".getBytes(StandardCharsets.UTF_8);

    private HttpServer server;
    private final List<String> transfers = new ArrayList<>();
    private final List<Object[]> reports = new ArrayList<>();
    private long now;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/seg", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, BODY.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(BODY);
            }
        });
        server.setExecutor(Executors.newSingleThreadExecutor());
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static ClientConfig configWith(Map<Long, Object> flags) {
        Map<Long, ConfigValue> values = new HashMap<>();
        for (Map.Entry<Long, Object> flag : flags.entrySet()) {
            ConfigValue value = new ConfigValue();
            value.valueCase = flag.getValue() instanceof Boolean ? 1 : 2;
            value.value = flag.getValue();
            values.put(flag.getKey(), value);
        }
        ExperimentConfig experiments = new ExperimentConfig();
        experiments.values = values;
        ClientConfig config = new ClientConfig();
        config.config = experiments;
        return config;
    }

    private DataSource create(boolean layersOn) {
        Map<Long, Object> flags = new HashMap<>();
        if (layersOn) {
            flags.put(45381045L, true);
            flags.put(45381046L, 0L);
            flags.put(45381047L, 0L);
        }
        ClientConfig config = configWith(flags);
        StreamFormat format = new StreamFormat();
        format.enabled = layersOn;
        StreamInfo streamInfo = new StreamInfo();
        streamInfo.format = format;
        FlagMap sessionFlags = new FlagMap();
        sessionFlags.streamInfo = streamInfo;
        config.flags = sessionFlags;

        ExperimentValues values = new ExperimentValues();
        values.config = config;
        ExperimentHolder experiments = new ExperimentHolder();
        experiments.cachedConfig = config;
        ConfigState state = new ConfigState();
        state.experimentValues = values;
        state.experiments = experiments;
        CacheContext cacheContext = new CacheContextImpl(org.robolectric.RuntimeEnvironment.getApplication(),
                new ConfigStore(new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "config")));
        cacheContext.state = state;

        SourceProvider results = new SourceProvider(null, null, cacheContext, null, null, null) {};
        results.cache.put("video", PlaybackResult.defaultInstance);
        TransferListenerProvider listeners = new TransferListenerProvider() {
            @Override public TransferListener create() {
                return new TransferListener() {
                    @Override public void onTransferInitializing(DataSource source, DataSpec spec, boolean network) {}
                    @Override public void onTransferStart(DataSource source, DataSpec spec, boolean network) { transfers.add("start " + network); }
                    @Override public void onBytesTransferred(DataSource source, DataSpec spec, boolean network, int bytes) {}
                    @Override public void onTransferEnd(DataSource source, DataSpec spec, boolean network) { transfers.add("end"); }
                };
            }
            @Override public void onTransferInitializing(DataSource source, DataSpec spec, boolean network) {}
            @Override public void onTransferStart(DataSource source, DataSpec spec, boolean network) {}
            @Override public void onBytesTransferred(DataSource source, DataSpec spec, boolean network, int bytes) {}
            @Override public void onTransferEnd(DataSource source, DataSpec spec, boolean network) {}
        };
        Clock3 clock = new Clock3() {
            @Override public long now() { return now; }
            @Override public Instant instantNow() { return Instant.ofEpochMilli(now); }
            @Override public long elapsedMillis() { return now += 40; }
            @Override public Duration elapsedRealtime() { return Duration.ofMillis(now); }
            @Override public Duration uptime() { return Duration.ofMillis(now); }
            @Override public long nanoTime() { return now * 1_000_000L; }
        };
        MetricsHolder metrics = new MetricsHolder(clock, listeners, (entry, spec, bytes, elapsed) -> reports.add(new Object[] {entry, bytes, elapsed}), cacheContext);
        ConfigReader reader = new ConfigReader() {
            @Override public boolean isEnabled(int flag) { return false; }
            @Override public boolean isSet(int flag) { return false; }
        };
        // The player's loads run at priority 0 on the shared task manager.
        PriorityTaskManager taskManager = new PriorityTaskManager();
        taskManager.add(0);
        SourceFactoryFunction function = new SourceFactoryFunction(null, "test-agent",
                new SourceConfig(null, null, Optional.empty(), cacheContext), Runnable::run, listeners,
                new ConnectionSettings(2500, 2500, false), state,
                new PriorityDependencies(cacheContext, taskManager), clock, cacheContext, reader,
                new BudgetHolder(new BudgetSource(new BudgetFactory())), values, results, metrics);
        return ((CronetDataSourceFactory) function.apply("video")).createDataSource();
    }

    @Test
    public void switchedOnLayersReadTheStreamAndReportItsSession() throws Exception {
        DataSource source = create(true);
        assertTrue(source instanceof SessionDataSource);

        Uri uri = Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/seg");
        source.open(new DataSpec(uri));
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        byte[] buffer = new byte[4];
        int count;
        while ((count = source.read(buffer, 0, buffer.length)) != -1) {
            read.write(buffer, 0, count);
        }
        source.close();

        assertArrayEquals(BODY, read.toByteArray());
        assertEquals(List.of("start true", "end"), transfers);
        assertEquals(1, reports.size());
        assertSame(PlaybackResult.defaultInstance, reports.get(0)[0]);
        assertEquals((long) BODY.length, reports.get(0)[1]);
        assertEquals(40L, reports.get(0)[2]);
    }

    @Test
    public void withTheLayersOffTheFallbackSourceIsReturnedAlone() {
        assertTrue(create(false) instanceof FallbackDataSource);
    }
}
