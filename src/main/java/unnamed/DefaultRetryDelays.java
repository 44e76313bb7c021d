/*
 * The retry delays, in seconds, of an action whose own retry policy lists none. No file shows the
 * app's values; these are the two of OrchestrationWorker's own example (10 s, then 30 s).
 */
package unnamed;

import java.util.List;

public final class DefaultRetryDelays {
    public static final List DELAYS = List.of(10, 30);

    private DefaultRetryDelays() {
    }
}
