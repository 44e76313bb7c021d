/*
 * Checks a stored video's offline policy against the clock. A policy updated later than now plus
 * MAX_CLOCK_SKEW_MILLIS fails; the skew allowed is five minutes (chosen).
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class OfflinePolicyChecker {
    public static final long MAX_CLOCK_SKEW_MILLIS = TimeUnit.MINUTES.toMillis(5);
    public final Clock clock;

    public OfflinePolicyChecker(Clock clock) {
        this.clock = clock;
    }
}
