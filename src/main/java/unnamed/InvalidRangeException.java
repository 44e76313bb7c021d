package unnamed;

import java.io.IOException;

/** A cache read of a time range that gives nothing to read: no duration, no segment map, or no segment in it. */
final class InvalidRangeException extends IOException {
    InvalidRangeException(String message) {
        super(message);
    }
}
