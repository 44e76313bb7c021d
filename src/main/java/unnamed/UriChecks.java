/*
 * Checks on the URIs a data source is asked to open. The one URI rule the app holds is the pattern
 * of redirect URLs on its own hosts (UriPatterns): such a URL leads on to another address instead
 * of holding media, so a data source refuses to open it.
 */
package unnamed;

import android.net.Uri;

import java.util.regex.Pattern;

public final class UriChecks {
    private UriChecks() {
    }

    /** Whether {@code uri} is a redirect URL of the app's hosts; a null URI is not blocked. */
    public static boolean isBlocked(Uri uri) {
        if (uri == null) {
            return false;
        }
        return ((Pattern) UriPatterns.REDIRECT_PATTERN_SUPPLIER.get()).matcher(uri.toString()).find();
    }
}
