/*
 * Opens one of the app's SQLite databases by name and version.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseHelper extends SQLiteOpenHelper {
    protected DatabaseHelper(Context context, String databaseName, int version) {
        super(context, databaseName, null, version);
    }
}
