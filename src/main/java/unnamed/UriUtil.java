/*
 * URI helpers of the media data sources: sameUri tells whether two URIs name the same resource,
 * that is the same scheme, host and path, whatever their queries hold (RedirectCachingDataSource
 * then merges the query of the new request into a cached redirect). Two nulls count as the same;
 * a null never matches a URI.
 */
package unnamed;

import android.net.Uri;
import java.util.Objects;

public final class UriUtil {
    private UriUtil() {
    }

    public static boolean sameUri(Uri first, Uri second) {
        if (first == null || second == null) {
            return first == second;
        }
        return Objects.equals(first.getScheme(), second.getScheme())
                && Objects.equals(first.getEncodedAuthority(), second.getEncodedAuthority())
                && Objects.equals(first.getEncodedPath(), second.getEncodedPath());
    }
}
