package unnamed;

import java.io.IOException;

/** The init metadata of a format that a cache read has to push cannot be made. */
final class FormatInitializationException extends IOException {
    FormatInitializationException(String message) {
        super(message);
    }
}
