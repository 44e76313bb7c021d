/*
 * Deletes one WebView data store: the folder at path, with all it holds. The future gives whether
 * nothing is left at path.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

public final class DataStoreDeleteCall implements AsyncCallable {
    public final WebViewDataStoreHelper helper;
    public final String path;

    public DataStoreDeleteCall(WebViewDataStoreHelper helper, String path) {
        this.helper = helper;
        this.path = path;
    }

    @Override
    public ListenableFuture call() {
        File store = new File(path);
        deleteTree(store);
        return Futures.immediateFuture(!store.exists());
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
