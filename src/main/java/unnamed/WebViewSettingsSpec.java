/*
 * What an ad web view listener is handed with the web view's settings when they are configured
 * (AdWebViewListener.onConfigureSettings): the query parameters the web view's requests carry
 * (AdCenterWebViewClient puts signed_in=t into them for a signed-in identity).
 */
package unnamed;

public interface WebViewSettingsSpec {
    void put(String name, String value);
}
