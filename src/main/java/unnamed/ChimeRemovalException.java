/*
 * Thrown by the Chime notification service when it can't remove an account's notifications.
 */
package unnamed;

public final class ChimeRemovalException extends Exception {
    public ChimeRemovalException(String message, Throwable cause) {
        super(message, cause);
    }
}
