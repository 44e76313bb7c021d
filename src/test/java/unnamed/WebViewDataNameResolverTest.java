package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A stored data store name loads that store; none creates a new store under a fresh name. */
@RunWith(RobolectricTestRunner.class)
public class WebViewDataNameResolverTest {

    private final WebViewDataStoreManager manager =
            new WebViewDataStoreManager(RuntimeEnvironment.getApplication(), Runnable::run, Runnable::run, null);

    @Test
    public void aStoredNameLoadsThatStore() throws Exception {
        WebViewProfileInfo profile = (WebViewProfileInfo) new WebViewDataNameResolver(manager).apply("account-1").get();

        assertEquals("account-1", profile.name);
    }

    @Test
    public void withoutANameANewStoreIsCreated() throws Exception {
        WebViewProfileInfo first = (WebViewProfileInfo) new WebViewDataNameResolver(manager).apply("").get();
        WebViewProfileInfo second = (WebViewProfileInfo) new WebViewDataNameResolver(manager).apply(null).get();

        assertEquals(36, first.name.length());
        assertTrue(!first.name.equals(second.name));
        assertTrue(new File(manager.helper.profilesDir, first.name).isDirectory());
    }
}
