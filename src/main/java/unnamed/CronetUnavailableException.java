/*
 * Thrown when the Cronet library cannot be loaded for a channel.
 */
package unnamed;

public final class CronetUnavailableException extends Exception {
    public CronetUnavailableException(String message) {
        super(message);
    }
}
