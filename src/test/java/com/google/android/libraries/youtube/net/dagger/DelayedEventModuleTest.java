package com.google.android.libraries.youtube.net.dagger;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.google.common.util.concurrent.MoreExecutors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.DataStoreFactory;
import unnamed.DelayedEventState;

@RunWith(RobolectricTestRunner.class)
public class DelayedEventModuleTest {

    @Test
    public void theOldPreferencesAreMigratedOnceAndReadBackFromTheStoredState() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(DelayedEventModule.SHARED_PREFERENCE_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putInt("dispatch_count_ping", 3)
                .putLong("last_capture_time_ms_ping", 1234L)
                .putBoolean("delayed_event_ping_is_eager", true)
                .commit();
        DataStoreFactory factory = new DataStoreFactory(MoreExecutors.directExecutor());

        DelayedEventState migrated = (DelayedEventState) DelayedEventModule.createProtoDataStore(context, null, factory).getData().get();
        assertEquals(1, migrated.migratedVersion);
        assertEquals(3, migrated.dispatchCounts.get("ping"));
        assertEquals(1234L, migrated.lastCaptureTimes.get("ping"));
        assertEquals(true, migrated.flags.get("ping"));

        // A preference changed after the migration is not copied again: the state is read from its file.
        context.getSharedPreferences(DelayedEventModule.SHARED_PREFERENCE_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putInt("dispatch_count_ping", 9).commit();
        DelayedEventState read = (DelayedEventState) DelayedEventModule.createProtoDataStore(context, null, factory).getData().get();
        assertEquals(migrated, read);
        assertEquals(3, read.dispatchCounts.get("ping"));
    }
}
