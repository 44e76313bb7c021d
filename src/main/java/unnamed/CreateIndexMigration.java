/*
 * Adds to a ProtoTable the index of its sorting values (named TABLE_sorting_value_index), unless it
 * exists.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class CreateIndexMigration implements DatabaseProvider.Migration {
    public final String tableName;

    public CreateIndexMigration(String tableName) {
        this.tableName = tableName;
    }

    @Override
    public void apply(SQLiteDatabase database) {
        database.execSQL("CREATE INDEX IF NOT EXISTS " + this.tableName + "_sorting_value_index ON "
                + this.tableName + " (sorting_value)");
    }
}
