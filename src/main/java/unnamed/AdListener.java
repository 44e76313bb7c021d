/*
 * The ad shown over an ad center web view page (AdCenterWebViewClient.adListenerLazy): the client
 * dismisses it when the page navigates, fails or is reset.
 */
package unnamed;

public interface AdListener {
    void dismiss();
}
