package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import com.google.common.util.concurrent.MoreExecutors;
import java.io.File;
import java.security.SecureRandom;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The cast module's remote id: a device without one makes a random base-32 id and stores it; a
 * stored id is handed back as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteIdGeneratorTest {

    private static DataStore store(Context context) {
        DataStoreSpecBuilder spec = new DataStoreSpecBuilder();
        spec.uri = Uri.fromFile(new File(context.getFilesDir(), "mdx/remote_id.pb"));
        spec.schema = RemoteIdMessage.defaultInstance;
        return new DataStoreFactory(MoreExecutors.directExecutor()).create(spec.build());
    }

    @Test
    public void aMissingIdIsMadeAndStoredAndAStoredOneIsKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DataStore store = store(context);
        RemoteIdGenerator generator = new RemoteIdGenerator(new SecureRandom(), () -> new CallDispatcherImpl(store));

        String made = (String) generator.apply(null);
        assertTrue(made.matches("[0-9a-v]{1,26}"));
        RemoteIdMessage stored = (RemoteIdMessage) store(context).getData().get();
        assertEquals(made, stored.remoteId);
        assertEquals(made, generator.apply(stored));

        // An empty stored id counts as none: a new one replaces it.
        String again = (String) generator.apply(RemoteIdMessage.defaultInstance);
        assertNotEquals("", again);
        assertEquals(again, ((RemoteIdMessage) store(context).getData().get()).remoteId);
    }

    @Test
    public void thePreferencesGeneratorSavesANewIdUnderRemoteId() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("mdx", 0);
        RemoteIdPreferencesGenerator generator = new RemoteIdPreferencesGenerator(new SecureRandom(), preferences);
        String made = (String) generator.apply("");
        assertEquals(made, preferences.getString("remote_id", null));
        assertEquals("kept", generator.apply("kept"));
        assertEquals(made, preferences.getString("remote_id", null));
    }
}
