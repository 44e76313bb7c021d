/*
 * Ends the creation of a WebView data store: given the folder SessionDataCreator made, the
 * future gives the store's WebViewProfileInfo (named after the folder), or fails when the folder
 * could not be made.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import java.io.IOException;

public final class SessionDataFinalizer implements AsyncFunction {
    public final WebViewDataStoreManager store;

    public SessionDataFinalizer(WebViewDataStoreManager store) {
        this.store = store;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        File folder = (File) input;
        if (!folder.isDirectory()) {
            return Futures.immediateFailedFuture(new IOException("Could not create data store " + folder.getName()));
        }
        return Futures.immediateFuture(new WebViewProfileInfo(folder.getName()));
    }
}
