/*
 * The WebView flow whose data store events are logged: its number, as WebViewInfo carries it. No
 * file names the flows, so a flow is made from its number.
 */
package unnamed;

public final class WebViewFlow {
    public final int number;

    public WebViewFlow(int number) {
        this.number = number;
    }
}
