/*
 * The app's store of signed-in account identities: an SQLite database with one row an identity in
 * its "identity" table. Writes run on executor; gate is closed while a write is queued and opened
 * when it is done, so a reader that asks to wait for pending writes sees them.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.ConditionVariable;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

import java.util.concurrent.Executor;

public final class AccountStore extends DatabaseHelper {
    public final ConditionVariable gate = new ConditionVariable(true);
    public final Executor executor;

    public AccountStore(Context context, String databaseName, Executor executor) {
        super(context, databaseName, 1);
        this.executor = executor;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE identity (id TEXT PRIMARY KEY, account TEXT, data_sync_id TEXT,"
                + " page_id TEXT, delegation_context TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The row of an identity, as stored. */
    public static ContentValues toContentValues(AccountIdentity identity) {
        ContentValues values = new ContentValues();
        values.put("id", identity.getId());
        values.put("account", identity.a());
        values.put("data_sync_id", identity.getDataSyncId());
        values.put("page_id", identity.getPageId());
        values.put("delegation_context", identity.getDelegationContext());
        return values;
    }

    /**
     * The stored row of the identity with this id, or null when there is none; with
     * waitForWrites, the queued writes are waited for first.
     */
    public ContentValues findByAccountId(String id, boolean waitForWrites) {
        if (waitForWrites) {
            gate.block();
        }
        try (Cursor cursor = getReadableDatabase().query("identity", null, "id = ?",
                new String[] {id}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ContentValues row = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(cursor, row);
            return row;
        }
    }
}
