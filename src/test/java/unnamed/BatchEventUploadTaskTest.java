package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.DiagnosticSignalParcel;
import com.google.android.gms.measurement.internal.EventParcel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatchEventUploadTaskTest {
    private final List<AppMetadata> handled = new ArrayList<>();
    private ServiceRegistry registry;
    private SQLiteOpenHelper helper;
    private AppMeasurementService service;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        registry = new ServiceRegistry();
        registry.context = app;
        registry.loggers = new LoggerProvider("test");
        registry.taskRunner = new TaskExecutor();
        registry.flagHolder = new MeasurementConfig();
        helper = new SQLiteOpenHelper(app, null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                EventDatabase.createTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        service = service();
        service.registry = registry;
        service.uploadControllerInitialized.set(true);
        EventDatabase database = new EventDatabase(registry, helper);
        database.initialized = true;
        service.database = database;
    }

    @After
    public void tearDown() {
        registry.taskRunner.shutdown();
    }

    @Test
    public void theSignalsOfABatchAreStoredForTheAppOnTheWorkerThread() throws Exception {
        run(new AppMetadata("com.example.app", "1:app", true, null), List.of(
                new DiagnosticSignalParcel("crash", "x", 2, 100L),
                new DiagnosticSignalParcel("anr", null, 1, 200L)));

        assertEquals(List.of("com.example.app crash x 2 100", "com.example.app anr null 1 200"), rows());
        assertTrue(handled.isEmpty());
    }

    @Test
    public void aSignalThatCannotBeStoredRollsTheWholeBatchBack() throws Exception {
        try {
            run(new AppMetadata("com.example.app", "1:app", true, null), List.of(
                    new DiagnosticSignalParcel("crash", "x", 2, 100L),
                    new DiagnosticSignalParcel(null, "y", 1, 200L)));
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof android.database.SQLException);
        }
        assertTrue(rows().isEmpty());
    }

    @Test
    public void anAppWithoutMeasurementHandsItsMetadataToTheServiceAndStoresNothing() throws Exception {
        AppMetadata metadata = new AppMetadata("com.example.app", "1:app", false, null);
        run(metadata, List.of(new DiagnosticSignalParcel("crash", "x", 2, 100L)));

        assertEquals(1, handled.size());
        assertSame(metadata, handled.get(0));
        assertTrue(rows().isEmpty());
    }

    @Test
    public void theTaskRefusesToRunOffTheWorkerThread() {
        try {
            new BatchEventUploadTask(new ServiceHolder2(service), new AppMetadata("com.example.app", "1:app", true, null), List.of()).run();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Call expected from worker thread", e.getMessage());
        }
    }

    private void run(AppMetadata metadata, List<DiagnosticSignalParcel> signals) throws Exception {
        registry.taskRunner.submit(new BatchEventUploadTask(new ServiceHolder2(service), metadata, signals)).get();
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT app_id, name, value, count, timestamp FROM diagnostic_signals ORDER BY rowid", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getString(2) + " "
                        + cursor.getInt(3) + " " + cursor.getLong(4));
            }
        }
        return rows;
    }

    private AppMeasurementService service() {
        return new AppMeasurementService() {
            @Override public void beginTask() { }
            @Override public void initAppMetadata(AppMetadata metadata) { }
            @Override public void handleAppMetadata(AppMetadata metadata) { handled.add(metadata); }
            @Override public void removeAppMetadata(AppMetadata metadata) { }
            @Override public AppInstanceIdResult fetchAppInstanceId(AppMetadata metadata) { return null; }
            @Override public ConsentSettings consentSettingsFor(String appId) { return null; }
            @Override public void handleEvent(EventParcel event, String appId) { }
            @Override public void markGoogleSignal(String appId) { }
            @Override public void scheduleUpload() { }
            @Override public void scheduleNextBatch() { }
            @Override public void finishUpload() { }
            @Override public void resetUploadState() { }
        };
    }
}
