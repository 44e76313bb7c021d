/*
 * Thrown when an ad trigger can't be built from its config; errorCode is the code the ad code
 * reports it under (116).
 */
package unnamed;

public final class TriggerCreationException extends Exception {
    public final int errorCode;

    public TriggerCreationException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
