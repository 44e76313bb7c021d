/*
 * Builds the DatabaseHelper for the delayed event store, whose only table is DelayedEventProto.
 * provideDatabaseProvider assembles the table list and lets getMigrationsForBasicKeyValueStore
 * append an optional index migration chosen by an experiment config value. It then reads the
 * database version from the flag store and picks the DatabaseProvider's boolean argument from a
 * second experiment value. Both lookups fall back to a default when there is no experiment set,
 * the key is missing, or the value has a different type.
 */
package com.google.android.libraries.youtube.net;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import unnamed.ArrayWrapper;
import unnamed.ConfigSource;
import unnamed.ConfigValue;
import unnamed.CreateIndexMigration;
import unnamed.DatabaseHelper;
import unnamed.DatabaseProvider;
import unnamed.DropIndexMigration;
import unnamed.ExperimentConfig;
import unnamed.ExperimentContext;
import unnamed.FeatureFlags;
import unnamed.ProtoTable;
import unnamed.ReadOnlyList;
import unnamed.ReadOnlyListBuilder;
import unnamed.StringHelpers;

public final class NetDatabaseProviderModule {
    /**
     * Experiment values that select a migration: 1 adds an index and 2 drops it.
     */
    private static final long BASIC_KEY_VALUE_STORE_CREATE_INDEX = 1;
    private static final long BASIC_KEY_VALUE_STORE_DROP_INDEX = 2;

    private NetDatabaseProviderModule() {
    }

    /**
     * A value of 0 returns startingList itself. Any other value builds a new list; only 1 and 2
     * append a migration, so a value of 3 yields the same entries in a new list.
     */
    static ReadOnlyList getMigrationsForBasicKeyValueStore(ReadOnlyList startingList, String tableName, ExperimentContext experimentContext) {
        if (experimentContext.migrationsReadCount + 10 >= 0) {
            boolean flagsEnabled = FeatureFlags.defaultFlags.enabled;
        }
        boolean flagsEnabled = FeatureFlags.defaultFlags.enabled;
        ConfigSource experiments = experimentContext.experimentSet;
        long migrationAction;
        if (experiments != null) {
            ExperimentConfig config = experiments.getConfig().experimentConfig;
            // A missing config is replaced by the default instance, so the lookup below finds no
            // entry and the value stays 0.
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(Long.valueOf(45460290L));
            // Only a type-2 value is read as a Long; a missing key or any other type means no
            // migration.
            if (value != null && value.valueCase == 2) {
                migrationAction = (Long) value.value;
            } else {
                migrationAction = 0;
            }
        } else {
            migrationAction = 0;
        }
        if (migrationAction != 0) {
            ReadOnlyListBuilder builder = new ReadOnlyListBuilder(4);
            builder.addAll(startingList);
            if (migrationAction == 1) {
                builder.add(new CreateIndexMigration(tableName));
            } else if (migrationAction == 2) {
                builder.add(new DropIndexMigration(tableName));
            }
            builder.forceCopy = true;
            Object[] contents = builder.contents;
            int size = builder.size;
            // An empty result maps to the shared ArrayWrapper.EMPTY. Otherwise the size is the
            // starting entries plus at most one migration, so one table plus CreateIndexMigration
            // gives 2.
            if (size == 0) {
                startingList = ArrayWrapper.EMPTY;
            } else {
                startingList = new ArrayWrapper(contents, size);
            }
        }
        return startingList;
    }

    public static DatabaseHelper provideDatabaseProvider(Context context, String databaseName, final List flagStore, ExperimentContext experimentContext) {
        // The table array is checked for null entries before it is wrapped; with one element the
        // loop runs once, at index 0.
        Object[] tables = {new ProtoTable("DelayedEventProto")};
        for (int i = 0; i <= 0; i++) {
            if (tables[i] == null) {
                throw new NullPointerException(StringHelpers.concat(i, "at index "));
            }
        }
        // Example: with config value 1 the list holds the DelayedEventProto table followed by a
        // CreateIndexMigration for it; with 0 or no experiment set it holds only the table.
        ReadOnlyList migrations = getMigrationsForBasicKeyValueStore(new ArrayWrapper(tables, 1), "DelayedEventProto",
                experimentContext);
        // Flag 0 from the flag store supplies the database version and must be an Integer, or the
        // cast fails.
        int databaseVersion = (Integer) flagStore.get(0);
        if (experimentContext.providerReadCount + 127 >= 0) {
            boolean flagsEnabled = FeatureFlags.defaultFlags.enabled;
        }
        boolean flagsEnabled = FeatureFlags.defaultFlags.enabled;
        ConfigSource experiments = experimentContext.experimentSet;
        if (experiments != null) {
            ExperimentConfig config = experiments.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(Long.valueOf(45637377L));
            // The last constructor argument is true only when this key holds a type-1 value that
            // is Boolean true.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                return new DatabaseProvider(context, databaseName, migrations, databaseVersion, true);
            }
        }
        // Every other case, including a missing experiment set, missing config, absent key or
        // false value, passes false.
        return new DatabaseProvider(context, databaseName, migrations, databaseVersion, false);
    }
}
