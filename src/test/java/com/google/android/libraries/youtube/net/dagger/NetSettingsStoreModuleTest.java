package com.google.android.libraries.youtube.net.dagger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.google.common.util.concurrent.MoreExecutors;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.DataStoreFactory;
import unnamed.NetSettings;

@RunWith(RobolectricTestRunner.class)
public class NetSettingsStoreModuleTest {

    @Test
    public void settingsWrittenThroughOneStoreAreReadBackByTheNextFromTheAppsNetFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DataStoreFactory factory = new DataStoreFactory(MoreExecutors.directExecutor());
        byte[] stored = {8, 1}; // a field the app keeps without naming it
        NetSettings settings = (NetSettings) NetSettings.DEFAULT_INSTANCE.getParserForType().parseFrom(stored);

        NetSettingsStoreModule.createProtoDataStore(context, factory).updateData(current -> settings).get();
        assertTrue(new File(context.getFilesDir(), "net/prodnet.pb").isFile());
        NetSettings read = (NetSettings) NetSettingsStoreModule.createProtoDataStore(context, factory).getData().get();
        assertArrayEquals(stored, read.toByteArray());
    }
}
