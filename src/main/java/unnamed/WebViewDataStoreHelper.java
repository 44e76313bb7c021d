/*
 * The helper of the WebView data store manager: the executor its store steps (such as deleting a
 * data store) run on, the manager's default executor, and the folder that holds the WebView
 * profiles' data stores, one folder a profile named after it.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class WebViewDataStoreHelper {
    public final Executor executor;
    public final File profilesDir;

    public WebViewDataStoreHelper(Executor executor, File profilesDir) {
        this.executor = executor;
        this.profilesDir = profilesDir;
    }

    /**
     * Deletes, each as a DataStoreDeleteCall on the executor, the data store of every profile
     * whose name keep does not hold; with clearAll the kept ones go too. The future gives, for
     * each store deleted, whether nothing is left of it.
     */
    public final ListenableFuture prune(List keep, boolean clearAll) {
        List<ListenableFuture<Object>> deletes = new ArrayList<>();
        File[] stores = profilesDir.listFiles(File::isDirectory);
        if (stores != null) {
            for (File store : stores) {
                if (clearAll || !keep.contains(store.getName())) {
                    deletes.add(Futures.submitAsync(new DataStoreDeleteCall(this, store.getPath()), executor));
                }
            }
        }
        return Futures.allAsList(deletes);
    }
}
