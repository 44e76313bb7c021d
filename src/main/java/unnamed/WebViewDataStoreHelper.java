/*
 * The helper of the WebView data store manager: the executor its store steps (such as deleting a
 * data store) run on, the manager's default executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WebViewDataStoreHelper {
    public final Executor executor;

    public WebViewDataStoreHelper(Executor executor) {
        this.executor = executor;
    }
}
