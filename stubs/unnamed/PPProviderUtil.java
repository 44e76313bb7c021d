/*
 * Stands for androidx.webkit's check of what the installed WebView APK supports (not served; it asks
 * the WebView provider's support-library glue): profileFeature is WebView's multi-profile feature.
 * No WebView APK stands behind it here, so the feature is reported unsupported, as on a device
 * whose WebView has no profiles.
 */
package unnamed;

public final class PPProviderUtil {
    public static final PPProviderUtil profileFeature = new PPProviderUtil();

    private PPProviderUtil() {
    }

    public boolean isSupported() {
        return false;
    }
}
