package unnamed;

import java.io.IOException;

/** No cache holds all the bytes of a segment that a read needs. */
final class MissingSegmentException extends IOException {
    MissingSegmentException(int segmentIndex) {
        super("Missing segment " + segmentIndex);
    }
}
