/*
 * Thrown when the first source of PlaybackRouter's race gives no response within its delay; the
 * race then falls back to the second source.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public class FallbackTimeoutException extends TimeoutException {
    public FallbackTimeoutException(String message) {
        super(message);
    }
}
