/*
 * A table of a key-value byte store (AbstractKeyValueStore): each row holds a value as the bytes of
 * a proto message under its key, with the value's sorting value. The tree shows no layout of its
 * own, so this is the plainest one that store needs: key TEXT PRIMARY KEY, value BLOB NOT NULL,
 * sorting_value INTEGER NOT NULL. Applying it creates the table unless it exists.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class ProtoTable implements DatabaseProvider.Migration {
    public final String name;

    public ProtoTable(String name) {
        this.name = name;
    }

    @Override
    public void apply(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS " + this.name
                + " (key TEXT PRIMARY KEY, value BLOB NOT NULL, sorting_value INTEGER NOT NULL)");
    }
}
