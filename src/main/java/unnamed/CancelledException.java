package unnamed;

import java.io.IOException;

/** Ends a cache read that was cancelled; the read then stops without telling the receiver. */
final class CancelledException extends IOException {
    CancelledException() {
    }
}
