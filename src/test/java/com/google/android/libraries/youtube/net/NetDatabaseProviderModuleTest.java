package com.google.android.libraries.youtube.net;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ClientConfig;
import unnamed.ConfigSource;
import unnamed.ConfigValue;
import unnamed.ExperimentConfig;
import unnamed.ExperimentContext;

@RunWith(RobolectricTestRunner.class)
public class NetDatabaseProviderModuleTest {

    private static List<String> schema(SQLiteDatabase database) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = database.rawQuery(
                "SELECT type || ' ' || name FROM sqlite_master WHERE tbl_name = ? AND name NOT LIKE 'sqlite_%' ORDER BY type DESC", new String[] {"DelayedEventProto"})) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    @Test
    public void theIndexMigrationFollowsTheExperimentValueAcrossVersions() {
        ConfigValue createIndex = new ConfigValue();
        createIndex.valueCase = 2;
        createIndex.value = 1L;
        ClientConfig config = new ClientConfig();
        config.experimentConfig = new ExperimentConfig();
        config.experimentConfig.values = new java.util.HashMap<>(java.util.Map.of(45460290L, createIndex));
        ConfigSource source = new ConfigSource();
        source.cachedConfig = config;

        SQLiteDatabase database = NetDatabaseProviderModule.provideDatabaseProvider(RuntimeEnvironment.getApplication(),
                "keyValueByteStores", List.of(1), new ExperimentContext(source)).getWritableDatabase();
        assertEquals(List.of("table DelayedEventProto", "index DelayedEventProto_sorting_value_index"), schema(database));
        database.close();

        // Value 2 drops the index when the database moves to its next version; the table stays.
        createIndex.value = 2L;
        database = NetDatabaseProviderModule.provideDatabaseProvider(RuntimeEnvironment.getApplication(),
                "keyValueByteStores", List.of(2), new ExperimentContext(source)).getWritableDatabase();
        assertEquals(List.of("table DelayedEventProto"), schema(database));
    }
}
