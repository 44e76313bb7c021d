/*
 * Loads the WebView data store stored under name: the store's WebViewProfileInfo.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SessionDataLoader implements Callable {
    public final WebViewDataStoreManager store;
    public final String name;

    public SessionDataLoader(WebViewDataStoreManager store, String name) {
        this.store = store;
        this.name = name;
    }

    @Override
    public final Object call() {
        return new WebViewProfileInfo(name);
    }
}
