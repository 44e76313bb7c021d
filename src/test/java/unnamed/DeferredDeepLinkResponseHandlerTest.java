package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.EventParcel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeferredDeepLinkResponseHandlerTest {

    private final List<EventParcel> events = new ArrayList<>();

    /** A measurement client session: its preferences open, its app set, its events kept. */
    private ServiceRegistry registry() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceRegistry registry = new ServiceRegistry();
        registry.context = app;
        registry.loggers = new LoggerProvider("test");
        registry.taskRunner = new TaskExecutor();
        registry.flagHolder = new MeasurementConfig();
        registry.paramUtils = new ParamUtils();
        registry.settings = new AppSettings();
        registry.settings.initialize(app.getPackageName());
        registry.serviceHolder = new ServiceHolder3(registry, "deferred_deep_link_fetched");
        registry.serviceHolder.open(app.getSharedPreferences("measurement", Context.MODE_PRIVATE));
        registry.eventLogger = new EventLogger4(registry, new AppMeasurementService() {
            @Override public void beginTask() { }
            @Override public void initAppMetadata(AppMetadata metadata) { }
            @Override public void handleAppMetadata(AppMetadata metadata) { }
            @Override public void removeAppMetadata(AppMetadata metadata) { }
            @Override public AppInstanceIdResult fetchAppInstanceId(AppMetadata metadata) { return null; }
            @Override public ConsentSettings consentSettingsFor(String appId) { return null; }
            @Override public void handleEvent(EventParcel event, String appId) { events.add(event); }
            @Override public void markGoogleSignal(String appId) { }
            @Override public void scheduleUpload() { }
            @Override public void scheduleNextBatch() { }
            @Override public void finishUpload() { }
            @Override public void resetUploadState() { }
        });
        return registry;
    }

    @Test
    public void validDeepLinkIsLoggedAsCampaignEventAndRecorded() throws Exception {
        ServiceRegistry registry = registry();
        String body = "{\"deeplink\":\"https://example.com/watch?v=1\",\"gclid\":\"g1\",\"timestamp\":12.5}";
        registry.taskRunner.submit(() -> new DeferredDeepLinkResponseHandler(registry)
                .onResponse(200, null, body.getBytes(StandardCharsets.UTF_8))).get();

        assertTrue(registry.serviceHolder.preferences.getBoolean("deferred_deep_link_fetched", false));
        assertEquals(1, events.size());
        assertEquals("_cmp", events.get(0).name);
        assertEquals("auto", events.get(0).origin);
        assertEquals("g1", events.get(0).params.getString("gclid"));
        assertEquals("ddp", events.get(0).params.getString("_cis"));
        assertEquals("https://example.com/watch?v=1", registry.paramUtils.deferredDeepLink);
        assertEquals(12.5, registry.paramUtils.deferredDeepLinkTimestamp, 0.0);
        registry.taskRunner.shutdown();
    }

    @Test
    public void invalidDeepLinkMarksTheFetchButLogsNoEventWhileTheFlagIsOff() throws Exception {
        ServiceRegistry registry = registry();
        String body = "{\"deeplink\":\"not a link\",\"gclid\":\"g1\"}";
        registry.taskRunner.submit(() -> new DeferredDeepLinkCallback(new DeepLinkSession(registry))
                .onResponse(204, null, body.getBytes(StandardCharsets.UTF_8))).get();

        assertTrue(registry.serviceHolder.preferenceHolder.value);
        assertTrue(events.isEmpty());
        assertNull(registry.paramUtils.deferredDeepLink);
        registry.taskRunner.shutdown();
    }
}
