/*
 * Drops the index that CreateIndexMigration adds to a ProtoTable, if it exists.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DropIndexMigration implements DatabaseProvider.Migration {
    public final String tableName;

    public DropIndexMigration(String tableName) {
        this.tableName = tableName;
    }

    @Override
    public void apply(SQLiteDatabase database) {
        database.execSQL("DROP INDEX IF EXISTS " + this.tableName + "_sorting_value_index");
    }
}
