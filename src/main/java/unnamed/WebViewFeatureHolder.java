/*
 * What the WebView data store manager holds for WebView's profile feature; WebViewFeatureHolderImpl
 * is the one kind, whose storage WebViewProfileApplier writes profiles into.
 */
package unnamed;

public interface WebViewFeatureHolder {
}
