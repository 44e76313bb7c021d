/*
 * Told by a MiniAppWebBridge of what its page asks about navigation (the page cancelled or
 * confirmed navigating to a new mini app) and when the page starts scrolling.
 */
package unnamed;

public interface MiniAppNavigationListener {
    void onNavigationCancelled();

    void onNavigationConfirmed();

    void onScrollStarted();
}
