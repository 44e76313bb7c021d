/*
 * Content URIs of the configuration providers.
 */
package unnamed;

import android.net.Uri;

public final class ConfigUris {
    private ConfigUris() {
    }

    /** The root content URI of the provider with the given authority. */
    public static Uri getContentUri(String authority) {
        return new Uri.Builder().scheme("content").authority(authority).build();
    }
}
