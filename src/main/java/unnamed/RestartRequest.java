/*
 * An event asking the VideoLoadCoordinator to restart the pending load from delay (its
 * LoadCallback takes it from the event dispatcher).
 */
package unnamed;

import java.time.Duration;

public final class RestartRequest {
    public final Duration delay;

    public RestartRequest(Duration delay) {
        this.delay = delay;
    }
}
