package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Optional;

/**
 * Makes a URL fit to be logged: only http and https URLs with a host are kept; with stripQuery
 * the query and fragment are dropped. A URL that is not kept gives an empty Optional.
 */
public final class UrlSanitizer {
    private UrlSanitizer() {}

    public static Optional sanitize(String url, boolean stripQuery) {
        URI uri;
        try {
            uri = new URI(url.trim());
        } catch (URISyntaxException e) {
            return Optional.empty();
        }
        String scheme = uri.getScheme();
        if (uri.getHost() == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return Optional.empty();
        }
        String kept = uri.toString();
        if (stripQuery) {
            int query = kept.indexOf('?');
            int fragment = kept.indexOf('#');
            int cut = query == -1 ? fragment : fragment == -1 ? query : Math.min(query, fragment);
            if (cut != -1) {
                kept = kept.substring(0, cut);
            }
        }
        return Optional.of(kept);
    }
}
