/*
 * Which stream URIs a media cache download leaves out: a stream without a URI has nothing to
 * fetch.
 */
package unnamed;

public final class UriFilters {
    private UriFilters() {
    }

    public static boolean isExcluded(String uri) {
        return uri == null || uri.isEmpty();
    }
}
