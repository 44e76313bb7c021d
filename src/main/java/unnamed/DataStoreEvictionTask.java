/*
 * The first step of evicting the WebView data stores once the WebView folder has outgrown its
 * limit: the names of the profile data stores on disk (the folders of the manager's profiles
 * folder), which DataStoreEvictionStep then deletes.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DataStoreEvictionTask implements Callable {
    public final WebViewDataStoreManager store;

    public DataStoreEvictionTask(WebViewDataStoreManager store) {
        this.store = store;
    }

    @Override
    public final Object call() {
        List names = new ArrayList();
        File[] stores = store.helper.profilesDir.listFiles(File::isDirectory);
        if (stores != null) {
            for (File folder : stores) {
                names.add(folder.getName());
            }
        }
        return names;
    }
}
