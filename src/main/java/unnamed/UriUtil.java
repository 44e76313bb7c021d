/*
 * URI helpers of the media data sources: sameUri tells whether two URIs are equal, two nulls
 * counting as the same and a null never matching a URI.
 */
package unnamed;

import android.net.Uri;
import java.util.Objects;

public final class UriUtil {
    private UriUtil() {
    }

    public static boolean sameUri(Uri first, Uri second) {
        return Objects.equals(first, second);
    }
}
