/*
 * A database of key-value byte stores, built from a list of migrations (ProtoTable,
 * CreateIndexMigration, DropIndexMigration). Creating the database, and moving it to a new version,
 * applies every migration in list order; each one leaves what already stands in place. The
 * boolean the module passes is kept as given: nothing in the tree says what it switches.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class DatabaseProvider extends DatabaseHelper {
    /** One step that brings the database's tables and indexes to what the list describes. */
    public interface Migration {
        void apply(SQLiteDatabase database);
    }

    public final ReadOnlyList migrations;
    public final boolean option;

    public DatabaseProvider(Context context, String databaseName, ReadOnlyList migrations, int version, boolean option) {
        super(context, databaseName, version);
        this.migrations = migrations;
        this.option = option;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        applyMigrations(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        applyMigrations(database);
    }

    private void applyMigrations(SQLiteDatabase database) {
        for (Object migration : this.migrations) {
            ((Migration) migration).apply(database);
        }
    }
}
