/*
 * Deletes the WebView data stores that DataStoreEvictionTask listed, each as a DataStoreDeleteCall
 * on the helper's executor; the future lists, for each, whether nothing is left of it.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DataStoreEvictionStep implements AsyncFunction {
    public final WebViewDataStoreManager store;

    public DataStoreEvictionStep(WebViewDataStoreManager store) {
        this.store = store;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        WebViewDataStoreHelper helper = store.helper;
        List<ListenableFuture<Object>> deletes = new ArrayList<>();
        for (Object name : (List) input) {
            String path = new File(helper.profilesDir, (String) name).getPath();
            deletes.add(Futures.submitAsync(new DataStoreDeleteCall(helper, path), helper.executor));
        }
        return Futures.allAsList(deletes);
    }
}
