package valrotix.mobilestream.extension.whitehouse;

import android.util.Log;

import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Stops hidden feeds from loading by redirecting their requests to an
 * unreachable address. Every other feed keeps loading untouched.
 */
public final class FeedFilter {
    private static final String TAG = "MSP-WH";

    /** Comma-separated list of feeds to hide. */
    private static String hiddenFeeds() {
        return "";
    }

    /** An address nothing ever answers: the connection just fails. */
    private static final String BLOCKED_URL = "http://127.0.0.1:9/";

    private static final String API_PATH = "/wp-json/whitehouse/v1/";
    private static final String SOCIAL_PATH = API_PATH + "social/";
    private static Set<String> hidden;
    private static final Set<String> logged = Collections.synchronizedSet(new HashSet<String>());

    private FeedFilter() { }

    public static URL filterJsRequestUrl(URL url) {
        try {
            if (url != null && isHidden(url.toString())) {
                return new URL(BLOCKED_URL); // unreachable: the request fails
            }
        } catch (Exception ignored) { }
        return url;
    }

    private static Set<String> hidden() {
        if (hidden == null) {
            // Built once and cached. Lowercased to match socialFeed's lowercase result; entries
            // are not trimmed, so "a, b" stores " b".
            hidden = new HashSet<>(Arrays.asList(hiddenFeeds().toLowerCase(Locale.US).split(",")));
        }
        return hidden;
    }

    private static boolean isHidden(String url) {
        if (url == null) return false;
        String feed = null;
        if (url.contains(API_PATH + "wire")) {
            feed = "wire";
        } else if (url.contains(API_PATH + "live")) {
            // Live URLs are matched under the name "youtube", not "live".
            feed = "youtube";
        } else {
            feed = socialFeed(url);
        }
        // The empty-name check keeps a blank entry, which split yields for empty or doubled
        // commas, from matching a URL without a feed name.
        if (feed != null && !feed.isEmpty() && hidden().contains(feed)) {
            // add returns false for a feed already seen, so each feed is logged once per process.
            if (logged.add(feed)) Log.i(TAG, "hid the " + feed + " feed");
            return true;
        }
        return false;
    }

    /** The social feed named in the URL, e.g. "instagram" in .../v1/social/instagram. */
    private static String socialFeed(String url) {
        int i = url.indexOf(SOCIAL_PATH);
        if (i < 0) return null;
        String rest = url.substring(i + SOCIAL_PATH.length());
        int end = 0;
        while (end < rest.length() && Character.isLetterOrDigit(rest.charAt(end))) end++;
        return rest.substring(0, end).toLowerCase(Locale.US);
    }

    public static String filterJsRequestUrl(String url) {
        return isHidden(url) ? BLOCKED_URL : url;
    }
}
