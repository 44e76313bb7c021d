/*
 * Groups three static helpers: choosing a button's navigation endpoint from its presence bits,
 * testing whether the current time falls inside a window, and checking whether the first progress
 * item is incomplete. Only the time check uses shared state, the clock on the INSTANCE singleton,
 * which must be assigned before that method is called.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

public final class ExpiryUtils {
    public static final ExpiryUtils INSTANCE = new ExpiryUtils();
    public Clock3 clock;

    // Endpoints with a higher presence bit take precedence.
    public static NavigationEndpoint selectEndpoint(ButtonRenderer buttonRenderer) {
        if (buttonRenderer != null) {
            int presentFields = buttonRenderer.bitField0_;
            NavigationEndpoint endpoint;
            // Example: bitField0 0x3000 has both 0x2000 and 0x1000 set, so thirdEndpoint is
            // returned; a set bit with a null field yields DEFAULT_INSTANCE rather than null.
            if ((presentFields & 0x2000) != 0) {
                endpoint = buttonRenderer.thirdEndpoint;
                if (endpoint == null) {
                    endpoint = NavigationEndpoint.DEFAULT_INSTANCE;
                }
                return endpoint;
            }
            if ((presentFields & 0x1000) != 0) {
                endpoint = buttonRenderer.secondEndpoint;
                if (endpoint == null) {
                    endpoint = NavigationEndpoint.DEFAULT_INSTANCE;
                }
                return endpoint;
            }
            if ((presentFields & 0x800) != 0) {
                endpoint = buttonRenderer.firstEndpoint;
                if (endpoint == null) {
                    endpoint = NavigationEndpoint.DEFAULT_INSTANCE;
                }
                return endpoint;
            }
        }
        // Reached for a null renderer or when none of the three bits is set.
        return null;
    }

    public static boolean isWithinWindow(String prefKey, long startSeconds, long endSeconds) {
        // The clock is read before the key check, so a null clock throws even for an empty key.
        long currentSeconds = INSTANCE.clock.instantNow().toEpochMilli();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long currentSecondsFromEpoch = currentSeconds / 1000;
        // Bounds are inclusive: at 1500999 ms the time is 1500 s, which passes for a window of
        // 1500 to 1600. A null or empty key returns false.
        return !TextUtils.isEmpty(prefKey) && currentSecondsFromEpoch >= startSeconds && currentSecondsFromEpoch <= endSeconds;
    }

    public static boolean hasUnfinishedItem(ProgressList downloadsMetadata) {
        if (downloadsMetadata != null) {
            if (downloadsMetadata.items.size() != 0) {
                // Only the first item is examined: progress 3 of total 5 gives true, 5 of 5 gives
                // false. A null or empty list gives false.
                ProgressItem nextItem = (ProgressItem) downloadsMetadata.items.get(0);
                return nextItem.progress < nextItem.total;
            }
        }
        return false;
    }
}
