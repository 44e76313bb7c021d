package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The measurement service's event database: the diagnostic signals of each app and the queue of
 * upload batches, kept in SQLite through openHelper. It may only be used once initialized; the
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
}
