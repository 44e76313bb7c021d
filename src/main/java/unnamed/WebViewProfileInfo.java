/*
 * The WebView profile a reauth resolves to: its name, under which WebViewProfileApplier writes the
 * profile for a data path.
 */
package unnamed;

public final class WebViewProfileInfo {
    public final String name;

    public WebViewProfileInfo(String name) {
        this.name = name;
    }
}
