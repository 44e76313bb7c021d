/*
 * What an ad web view listener is handed with the web view's settings when they are configured
 * (AdWebViewListener.onConfigureSettings); the listeners here read nothing from it.
 */
package unnamed;

public interface WebViewSettingsSpec {
}
