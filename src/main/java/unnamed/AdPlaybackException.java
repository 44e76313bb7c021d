/*
 * A failure to play an ad break in the content's timeline, with its error code.
 */
package unnamed;

public final class AdPlaybackException extends Exception {
    public final int errorCode;

    public AdPlaybackException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
