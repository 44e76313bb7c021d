package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The WebView folder's size check: over the limit, the profile data stores are evicted, with the
 * size-check and eviction ticks and flow events; at or under it, nothing is touched.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewDataStoreTrimmerTest {
    private final List<String> ticks = new ArrayList<>();
    private final List<FlowAction> events = new ArrayList<>();
    private File profiles;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        profiles = new File(new File(context.getDataDir(), "app_webview"), "Profiles");
        File store = new File(profiles, "account-1");
        store.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(store, "Cookies"))) {
            out.write(new byte[2048]);
        }
    }

    private WebViewDataStoreManager manager(Long limitMb) {
        ConfigSource source = new ConfigSource();
        ClientConfig config = new ClientConfig();
        ExperimentConfig experiments = new ExperimentConfig();
        if (limitMb != null) {
            ExperimentValue limit = new ExperimentValue();
            limit.valueCase = 2;
            limit.value = limitMb;
            experiments.values = Collections.singletonMap(121548029L, limit);
        }
        config.experiments = experiments;
        source.cachedConfig = config;
        TickLogger tickLogger = new TickLogger() {
            @Override public void logTick(String tickName) { ticks.add(tickName); }
            @Override public void logEvent(Enum event) {}
            @Override public void logActionInfo(MessageLite actionInfo) {}
        };
        FlowLogger flowLogger = (action, type) -> {
            assertEquals(FlowType.FLOW_TYPE_WEB_VIEW, type);
            events.add(action);
        };
        DataStoreMetrics metrics = new DataStoreMetrics(Optional.of(tickLogger), Optional.of(flowLogger), new WebViewFlow(3));
        return new WebViewDataStoreManager(RuntimeEnvironment.getApplication(), Runnable::run, Runnable::run, null,
                metrics, new ConfigSources(source, null));
    }

    @Test
    public void overTheLimitTheProfileDataStoresAreEvicted() throws Exception {
        ListenableFuture result = new WebViewDataStoreTrimmer(manager(0L)).call();

        assertEquals(Collections.singletonList(true), result.get());
        assertEquals(0, profiles.listFiles().length);
        assertEquals(List.of("ds_scs", "ds_scc", "ds_es", "ds_ec"), ticks);
        assertEquals(2, events.size());
        assertArrayEquals(new int[] {31, 32}, new int[] {events.get(0).eventType, events.get(1).eventType});
        EventDetails details = (EventDetails) events.get(1).payload;
        assertEquals(32, events.get(1).kind);
        assertEquals(3, details.webViewInfo_.flow_);
    }

    @Test
    public void underTheDefaultLimitNothingIsEvicted() throws Exception {
        ListenableFuture result = new WebViewDataStoreTrimmer(manager(null)).call();

        assertNull(result.get());
        assertTrue(new File(profiles, "account-1/Cookies").exists());
        assertEquals(List.of("ds_scs", "ds_scc"), ticks);
        assertEquals(1, events.size());
        assertEquals(31, events.get(0).eventType);
    }
}
