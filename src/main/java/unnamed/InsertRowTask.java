/*
 * A queued write of an AccountStore: inserts one row into a table (replacing a row with the same
 * key), then opens the store's gate.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class InsertRowTask implements Runnable {
    private final AccountStore store;
    private final String table;
    private final ContentValues values;

    public InsertRowTask(AccountStore store, String table, ContentValues values) {
        this.store = store;
        this.table = table;
        this.values = values;
    }

    @Override
    public void run() {
        try {
            store.getWritableDatabase().insertWithOnConflict(table, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        } finally {
            store.gate.open();
        }
    }
}
