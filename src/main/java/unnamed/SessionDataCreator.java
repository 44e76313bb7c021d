/*
 * Creates a new WebView data store under name: its folder in the manager's profiles folder, where
 * the size check and pruning find it. Gives the folder; SessionDataFinalizer then turns it into the
 * store's WebViewProfileInfo.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

public final class SessionDataCreator implements Callable {
    public final WebViewDataStoreManager store;
    public final String name;

    public SessionDataCreator(WebViewDataStoreManager store, String name) {
        this.store = store;
        this.name = name;
    }

    @Override
    public final Object call() {
        File folder = new File(store.helper.profilesDir, name);
        folder.mkdirs();
        return folder;
    }
}
