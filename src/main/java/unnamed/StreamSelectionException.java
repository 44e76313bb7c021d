/*
 * Thrown by a StreamSelector when no stream of the video fits.
 */
package unnamed;

public final class StreamSelectionException extends Exception {
    public StreamSelectionException(String message) {
        super(message);
    }
}
