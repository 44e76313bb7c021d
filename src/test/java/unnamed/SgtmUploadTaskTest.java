package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.EventParcel;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SgtmUploadTaskTest {

    @Test
    public void nextSgtmBatchIsAnnouncedToItsAppAndTheNextOneScheduled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceRegistry registry = new ServiceRegistry();
        registry.context = app;
        registry.loggers = new LoggerProvider("test");
        registry.taskRunner = new TaskExecutor();
        SQLiteOpenHelper helper = new SQLiteOpenHelper(app, null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                EventDatabase.createTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        insertBatch(helper, "com.example.other", 1);
        insertBatch(helper, "com.example.tagged", UploadType.SGTM_CLIENT.id);
        AtomicInteger scheduled = new AtomicInteger();
        AppMeasurementService service = service(scheduled);
        service.serviceRegistry = registry;
        service.database = new EventDatabase(registry, helper);
        AppHost host = (AppHost) Proxy.newProxyInstance(AppHost.class.getClassLoader(), new Class<?>[] {AppHost.class}, (p, m, a) -> null);

        registry.taskRunner.submit(() -> new SgtmUploadTask(service, host).execute()).get();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("com.google.android.gms.measurement.BATCHES_AVAILABLE", sent.get(0).getAction());
        assertEquals("com.example.tagged", sent.get(0).getPackage());
        assertEquals(1, scheduled.get());
        assertTrue(service.lastSgtmUploadTime > 0);
        registry.taskRunner.shutdown();
    }

    private static void insertBatch(SQLiteOpenHelper helper, String appId, int type) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("upload_type", type);
        helper.getWritableDatabase().insert("upload_queue", null, values);
    }

    private static AppMeasurementService service(AtomicInteger scheduled) {
        return new AppMeasurementService() {
            @Override public void beginTask() { }
            @Override public void initAppMetadata(AppMetadata metadata) { }
            @Override public void handleAppMetadata(AppMetadata metadata) { }
            @Override public void removeAppMetadata(AppMetadata metadata) { }
            @Override public AppInstanceIdResult fetchAppInstanceId(AppMetadata metadata) { return null; }
            @Override public ConsentSettings consentSettingsFor(String appId) { return null; }
            @Override public void handleEvent(EventParcel event, String appId) { }
            @Override public void markGoogleSignal(String appId) { }
            @Override public void scheduleUpload() { }
            @Override public void scheduleNextBatch() { scheduled.incrementAndGet(); }
            @Override public void finishUpload() { }
            @Override public void resetUploadState() { }
        };
    }
}
