package unnamed;

import android.util.Pair;

/**
 * The display's width and height in pixels once known, so a viewport supplier need not measure the
 * display again; getCached() answers null until a pair is cached.
 */
public final class DisplayMetricsCache {
    private static volatile Pair<Integer, Integer> cached;

    private DisplayMetricsCache() {
    }

    public static Pair<Integer, Integer> getCached() {
        return cached;
    }
}
