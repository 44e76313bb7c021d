package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.measurement.internal.UploadBatchesCriteria;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement service's event database: the diagnostic signals of each app, the queue of
 * upload batches and the stored config of each app, kept in SQLite through openHelper. It may only be used once initialized; the
 * registry holds the services it runs with.
 */
public class EventDatabase {
    public final ServiceRegistry registry;
    public final SQLiteOpenHelper openHelper;
    public boolean initialized;

    public EventDatabase(ServiceRegistry registry, SQLiteOpenHelper openHelper) {
        this.registry = registry;
        this.openHelper = openHelper;
    }

    /** Creates the tables of the event database; the open helper calls this from onCreate. */
    public static void createTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS diagnostic_signals (app_id TEXT NOT NULL, name TEXT NOT NULL, value TEXT, count INTEGER NOT NULL, timestamp INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS upload_queue (id INTEGER PRIMARY KEY AUTOINCREMENT, app_id TEXT NOT NULL, upload_type INTEGER NOT NULL, data BLOB, in_flight INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS app_configs (app_id TEXT PRIMARY KEY, data BLOB)");
    }

    /** Stores a diagnostic signal of the app: its name, value, count and the time it was taken. */
    public void insertDiagnosticSignal(String appId, String name, String value, int count, long timestamp) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("name", name);
        values.put("value", value);
        values.put("count", count);
        values.put("timestamp", timestamp);
        this.openHelper.getWritableDatabase().insertOrThrow("diagnostic_signals", null, values);
    }

    /** Gives a batch that failed to upload back to the queue, so a later upload takes it again. */
    public void releaseBatch(long batchId) {
        ContentValues values = new ContentValues();
        values.put("in_flight", 0);
        this.openHelper.getWritableDatabase().update("upload_queue", values, "id = ?", new String[] {String.valueOf(batchId)});
    }

    /** Removes an uploaded batch from the queue. */
    public void deleteBatch(long batchId) {
        this.openHelper.getWritableDatabase().delete("upload_queue", "id = ?", new String[] {String.valueOf(batchId)});
    }

    /**
     * The queued batches that are not being uploaded, oldest first: of the given app (any app when
     * null) and of the criteria's upload types, at most limit of them.
     */
    public List queryBatches(String appId, UploadBatchesCriteria criteria, int limit) {
        StringBuilder where = new StringBuilder("in_flight = 0");
        List<String> args = new ArrayList<>();
        if (appId != null) {
            where.append(" AND app_id = ?");
            args.add(appId);
        }
        if (criteria != null && !criteria.uploadTypes.isEmpty()) {
            where.append(" AND upload_type IN (");
            for (int i = 0; i < criteria.uploadTypes.size(); i++) {
                where.append(i == 0 ? "?" : ", ?");
                args.add(String.valueOf(criteria.uploadTypes.get(i)));
            }
            where.append(")");
        }
        List<UploadBatch> batches = new ArrayList<>();
        Cursor cursor = this.openHelper.getReadableDatabase().query("upload_queue",
                new String[] {"id", "app_id", "upload_type", "data"}, where.toString(),
                args.toArray(new String[0]), null, null, "id ASC", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                batches.add(new UploadBatch(cursor.getLong(0), cursor.getString(1), cursor.getInt(2), cursor.getBlob(3)));
            }
        } finally {
            cursor.close();
        }
        return batches;
    }

    /** Whether the queue holds a batch of the given type for the app. */
    public boolean hasBatchOfType(String appId, UploadType type) {
        return DatabaseUtils.queryNumEntries(this.openHelper.getReadableDatabase(), "upload_queue",
                "app_id = ? AND upload_type = ?", new String[] {appId, String.valueOf(type.id)}) > 0;
    }

    /** The config stored for the app, or null when none is. */
    public StoredConfig loadStoredConfig(String appId) {
        Cursor cursor = this.openHelper.getReadableDatabase().query("app_configs", new String[] {"data"},
                "app_id = ?", new String[] {appId}, null, null, null);
        try {
            return cursor.moveToFirst() ? new StoredConfig(appId, cursor.getBlob(0)) : null;
        } finally {
            cursor.close();
        }
    }
}
