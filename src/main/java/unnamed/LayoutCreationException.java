/*
 * Thrown when an ad layout can't be built from its renderer; errorCode is the code the ad code
 * reports it under (117).
 */
package unnamed;

public final class LayoutCreationException extends Exception {
    public final int errorCode;

    public LayoutCreationException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
