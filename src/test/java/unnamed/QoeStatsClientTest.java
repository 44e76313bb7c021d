package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import com.google.android.libraries.youtube.net.config.DeviceClassification;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QoeStatsClientTest {

    private final QoeScheduler scheduler = new QoeScheduler();
    private final List<Runnable> callbacks = new ArrayList<>();
    private final ScheduledExecutorService scheduled = Executors.newSingleThreadScheduledExecutor();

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

    /** A client whose stats config has the given flag bits; cacheSize > 0 sets flag 45800805. */
    private QoeStatsClient client(int flagBits, long cacheSize) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConfigStore store = new ConfigStore(Files.createTempDirectory("qoe").toFile());
        if (cacheSize > 0) {
            ConfigValue size = new ConfigValue();
            size.valueCase = 2;
            size.value = cacheSize;
            ExperimentConfig experiments = new ExperimentConfig();
            experiments.values = Collections.singletonMap(45800805L, size);
            ClientConfig sizing = new ClientConfig();
            sizing.configMap = experiments;
            store.settingsHolder = new SettingsHolder(new ConfigProviderHolder(() -> sizing));
        }
        QoeStatsDependencies deps = new QoeStatsDependencies(new QoeConfigStore() {}, null,
                (FormatSelector) proxy(FormatSelector.class), (spec, type) -> null,
                new DeviceClassification("app", "1.2", DeviceClassification.Platform.UNKNOWN,
                        DeviceClassification.SoftwareInterface.UNKNOWN, null, false, null),
                scheduler, scheduled, callbacks::add, null, () -> null, () -> null, () -> null, app,
                new QoeStatsListener() {}, new CacheContextImpl(app, store), null, null);

        QoeStatsConfig stats = (QoeStatsConfig) QoeStatsConfig.getDefaultInstance().newBuilderForType().build();
        stats.flagBits = flagBits;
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

    private void runCallbacks() {
        List<Runnable> queued = new ArrayList<>(callbacks);
        callbacks.clear();
        queued.forEach(Runnable::run);
    }

    @Test
    public void aSessionPerCpnFromTheConfiguredTrackingUrlStartsOnTheCallbackExecutor() throws Exception {
        QoeStatsClient client = client(4, 0);

        QoeStatsSession session = client.getOrCreateSession("cpn1", "vid1", null, false, false);

        Uri stats = session.statsUrl.build();
        assertEquals("stats.test", stats.getHost());
        assertEquals("cpn1", stats.getQueryParameter("cpn"));
        assertEquals("vid1", stats.getQueryParameter("docid"));
        assertTrue(scheduler.sessions.contains(new QoeSessionKey("cpn1")));
        assertTrue(scheduler.sessions.contains("cpn1"));
        assertFalse(session.started);
        assertEquals(1, callbacks.size());
        runCallbacks();
        assertTrue(session.started);

        assertSame(session, client.getOrCreateSession("cpn1", "vid1", null, false, false));
        assertTrue(callbacks.isEmpty());
    }

    @Test
    public void withoutATrackingUrlNoSessionUnlessTheConfigAllowsTheFallback() throws Exception {
        QoeStatsClient client = client(0, 0);

        assertNull(client.getOrCreateSession("cpn1", "vid1", null, false, false));
        assertTrue(scheduler.sessions.isEmpty());
    }

    @Test
    public void aSizedCacheReleasesTheEvictedSessionOnTheExecutor() throws Exception {
        QoeStatsClient client = client(4, 1);
        QoeStatsSession first = client.getOrCreateSession("cpn1", "vid1", null, false, false);

        QoeStatsSession second = client.getOrCreateSession("cpn2", "vid2", null, false, false);

        assertTrue(first.released);
        assertFalse(scheduler.sessions.contains(new QoeSessionKey("cpn1")));
        assertFalse(second.released);
        assertSame(second, client.qoeCache.get2("cpn2"));
        assertNull(client.qoeCache.get2("cpn1"));
    }
}
