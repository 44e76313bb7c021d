package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.EventParcel;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventLoggingListenerTest {
    private final BlockingQueue<Object[]> handled = new ArrayBlockingQueue<>(4);

    @Test
    public void eventOfAKnownAppIsHandedToTheServiceOnTheWorkerAndOneWithoutAppIdDropped() throws Exception {
        AppMeasurementService service = service();
        service.serviceRegistry = new ServiceRegistry();
        service.serviceRegistry.loggers = new LoggerProvider("test");
        service.serviceRegistry.taskRunner = new TaskExecutor();
        service.serviceRegistry.flagHolder = new MeasurementConfig();
        service.serviceRegistry.paramUtils = new ParamUtils();
        EventLoggingListener listener = new EventLoggingListener(service);
        try {
            listener.onEvent("com.example", "open", null);
            fail("queued on a runner not yet initialized");
        } catch (IllegalStateException expected) {
        }
        service.serviceRegistry.taskRunner.initialized = true;
        Bundle params = new Bundle();
        params.putLong("count", 3);

        listener.onEvent("", "ignored", params);
        listener.onEvent("com.example", "open", params);
        Object[] call = handled.poll(5, TimeUnit.SECONDS);
        EventParcel event = (EventParcel) call[0];
        assertEquals("open", event.name);
        assertEquals("auto", event.origin);
        assertEquals(3, event.params.getLong("count"));
        assertTrue(event.timeMillis > 0);
        assertEquals("com.example", call[1]);
        assertSame(service.serviceRegistry.taskRunner.workerThread, call[2]);
        service.serviceRegistry.taskRunner.shutdown();
        assertTrue(service.serviceRegistry.taskRunner.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(handled.isEmpty());
    }

    private AppMeasurementService service() {
        return new AppMeasurementService() {
            @Override public void beginTask() { }
            @Override public void initAppMetadata(AppMetadata metadata) { }
            @Override public void handleAppMetadata(AppMetadata metadata) { }
            @Override public void removeAppMetadata(AppMetadata metadata) { }
            @Override public AppInstanceIdResult fetchAppInstanceId(AppMetadata metadata) { return null; }
            @Override public ConsentSettings consentSettingsFor(String appId) { return null; }
            @Override public void handleEvent(EventParcel event, String appId) {
                handled.add(new Object[] {event, appId, Thread.currentThread()});
            }
            @Override public void markGoogleSignal(String appId) { }
            @Override public void scheduleUpload() { }
            @Override public void scheduleNextBatch() { }
            @Override public void finishUpload() { }
            @Override public void resetUploadState() { }
        };
    }
}
