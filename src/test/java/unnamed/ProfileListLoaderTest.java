package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pruning the WebView profiles keeps "Default" and the stored profiles and deletes the rest. */
@RunWith(RobolectricTestRunner.class)
public class ProfileListLoaderTest {

    @Test
    public void onlyProfilesNoLongerStoredAreDeleted() throws Exception {
        WebViewDataStoreManager manager =
                new WebViewDataStoreManager(RuntimeEnvironment.getApplication(), Runnable::run, Runnable::run, null);
        File profiles = manager.helper.profilesDir;
        File defaultStore = new File(profiles, "Default");
        File kept = new File(profiles, "account-1");
        File stale = new File(profiles, "account-2");
        for (File store : new File[] {defaultStore, kept, stale}) {
            store.mkdirs();
            new File(store, "Cookies").createNewFile();
        }

        new ProfileListLoader(manager)
                .apply(new StoredProfiles(Collections.singletonMap("key-1", "account-1")))
                .get();

        assertTrue(defaultStore.exists());
        assertTrue(new File(kept, "Cookies").exists());
        assertFalse(stale.exists());
    }
}
