package unnamed;

import java.io.IOException;

/**
 * Thrown when text is not valid in a BinaryEncoding.
 */
public final class DecodeException extends IOException {
    public DecodeException(String message) {
        super(message);
    }
}
