package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A WebView data store is deleted, folder and contents, on the manager's executor. */
@RunWith(RobolectricTestRunner.class)
public class WebViewDataDeleterTest {

    @Test
    public void theDataStoreFolderIsDeletedWithItsFiles() throws Exception {
        File store = Files.createTempDirectory("profile").toFile();
        new File(store, "Cookies").createNewFile();
        new File(store, "Local Storage").mkdir();
        WebViewDataStoreManager manager =
                new WebViewDataStoreManager(RuntimeEnvironment.getApplication(), Runnable::run, Runnable::run, null);

        Object deleted = new WebViewDataDeleter(manager, store.getPath()).call().get();

        assertTrue((Boolean) deleted);
        assertFalse(store.exists());
    }
}
