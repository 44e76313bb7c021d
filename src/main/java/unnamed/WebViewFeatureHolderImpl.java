/*
 * The WebView profile feature of the data store manager: the storage of which WebView profile each
 * data path uses.
 */
package unnamed;

public final class WebViewFeatureHolderImpl implements WebViewFeatureHolder {
    public final ProfileStorage storage;

    public WebViewFeatureHolderImpl(ProfileStorage storage) {
        this.storage = storage;
    }
}
