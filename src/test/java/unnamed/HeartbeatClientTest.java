package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatClientTest {
    private final ScheduledThreadPoolExecutor scheduled = new ScheduledThreadPoolExecutor(1);
    private final List<Object> logged = new ArrayList<>();
    private Application app;
    private AppLifecycleMonitor monitor;
    private HeartbeatClient client;
    private final ProviderHolder2 backendHolder = new ProviderHolder2();
    private ApplicationServiceProvider provider;

    @Before
    public void setUp() {
        scheduled.setRemoveOnCancelPolicy(true);
        app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.pid = Process.myPid();
        process.processName = app.getPackageName();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        Clock clock = new Clock() {};
        monitor = new AppLifecycleMonitor(clock, DirectExecutor.INSTANCE);
        HeartbeatSettings settings = new HeartbeatSettings();
        settings.enabled = true;
        settings.extraEnabled = true;
        settings.periodSeconds = 600;
        ClientConfig config = new ClientConfig();
        config.clientSettings = new ClientSettings();
        config.clientSettings.heartbeat = settings;
        ClientContext context = new ClientContext();
        context.cachedConfig = config;
        Identity identity = (Identity) Proxy.newProxyInstance(Identity.class.getClassLoader(),
                new Class<?>[] {Identity.class}, (p, m, a) -> m.getReturnType() == boolean.class ? false : "id");
        IdentityProvider identities = (IdentityProvider) Proxy.newProxyInstance(IdentityProvider.class.getClassLoader(),
                new Class<?>[] {IdentityProvider.class}, (p, m, a) -> m.getReturnType() == boolean.class ? false : identity);
        Backend flags = (Backend) Proxy.newProxyInstance(Backend.class.getClassLoader(),
                new Class<?>[] {Backend.class}, (p, m, a) -> m.getReturnType() == boolean.class ? false : 0);
        ForwardingFactory errorLoggers = new ForwardingFactory();
        errorLoggers.a = Object::new;
        ErrorLogger logger = new ErrorLogger();
        logger.dispatcher.listeners.add(logged::add);
        LoggingWorker worker = new LoggingWorker(DirectExecutor.INSTANCE);
        TaskSubmitter submitter = new TaskSubmitter(DirectExecutor.INSTANCE);
        client = new HeartbeatClient(app, scheduled, monitor, () -> null, () -> null, clock, context,
                new AdEventDispatcher(DirectExecutor.INSTANCE), () -> worker, identities, () -> submitter,
                new ClientSetup(), new SessionIds(), i -> "visitor", errorLoggers, flags, () -> logger,
                () -> logger, new HeartbeatStats(), new StartTimeTracker(), () -> null, () -> null,
                new ExperimentGate());
        ProviderHolder2 executorHolder = new ProviderHolder2();
        ProviderHolder2.setDelegate(executorHolder, () -> scheduled);
        ProviderHolder2 identityHolder = new ProviderHolder2();
        ProviderHolder2.setDelegate(identityHolder, () -> identities);
        ProviderHolder2 configBackendHolder = new ProviderHolder2();
        ProviderHolder2.setDelegate(configBackendHolder, () -> flags);
        ComponentProvider none = () -> null;
        provider = new ApplicationServiceProvider(new ApplicationContextProvider(new AppComponent(app)),
                executorHolder, () -> monitor, none, none, () -> clock, () -> context,
                () -> new AdEventDispatcher(DirectExecutor.INSTANCE), () -> worker, new ProviderWrapper(identityHolder),
                () -> submitter, new LifecycleHolderFactory(() -> null),
                new ConfigPairFactory(() -> new LoggerConfig(() -> null), configBackendHolder),
                () -> (VisitorDataStore) i -> "visitor", errorLoggers, backendHolder, () -> logger, () -> logger,
                HeartbeatStats::new, StartTimeTracker::new, none, none, ExperimentGate::new);
    }

    @After
    public void tearDown() {
        scheduled.shutdownNow();
    }

    private HeartbeatEvent heartbeat(int index) {
        Object entry = logged.get(index);
        ImageLogEvent event = (ImageLogEvent) (entry instanceof LoadEvent ? ((LoadEvent) entry).payload : entry);
        assertEquals(80, event.payloadCase);
        return (HeartbeatEvent) event.payload;
    }

    @Test
    public void configuringInTheForegroundSendsAStartHeartbeatWithTheSessionIdAndStartsTheSchedule() {
        client.configure();

        assertEquals(1, logged.size());
        HeartbeatEvent start = heartbeat(0);
        assertEquals(2, start.type);
        assertEquals(client.getSessionId(), start.sessionId);
        assertEquals(43, start.sessionId.length());
        assertEquals(0, start.lastActivityMs);
        assertEquals(2, client.state);
        assertEquals(1, scheduled.getQueue().size());
    }

    @Test
    public void theClientTheAppServiceProviderBuildsSendsAStartHeartbeatOnceItsBackendIsBound() {
        assertThrows(IllegalStateException.class, provider::get);
        ProviderHolder2.setDelegate(backendHolder, () -> Proxy.newProxyInstance(Backend.class.getClassLoader(),
                new Class<?>[] {Backend.class}, (p, m, a) -> m.getReturnType() == boolean.class ? false : 0));

        HeartbeatClient built = (HeartbeatClient) provider.get();
        built.configure();
        assertEquals(built.getSessionId(), heartbeat(0).sessionId);
        assertEquals(2, built.state);
        assertEquals(1, scheduled.getQueue().size());
    }

    @Test
    public void aPeriodicHeartbeatStopsTheScheduleOnceTheAppIsIdleForTheTimeout() {
        client.configure();
        monitor.onLifecycleChanged();
        client.dispatchEvent(2, null, null, false);
        HeartbeatEvent periodic = heartbeat(1);
        assertEquals(1, periodic.type);
        assertEquals(1, periodic.lastActivityMs);
        assertTrue(periodic.intervalMs >= 0);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(90));
        client.dispatchEvent(2, null, null, false);
        assertEquals(2, logged.size());
        assertEquals(0, scheduled.getQueue().size());
    }
}
