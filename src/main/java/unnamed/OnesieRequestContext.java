/*
 * What the buffer managers of one onesie request start from: the key of the stream the request was
 * made for, and where that stream's playback starts (null: at its beginning).
 */
package unnamed;

import java.time.Duration;

public final class OnesieRequestContext {
    public final String requestKey;
    public final Duration initialDuration;

    public OnesieRequestContext(String requestKey, Duration initialDuration) {
        this.requestKey = requestKey;
        this.initialDuration = initialDuration;
    }
}
