/*
 * Thrown when a cue range can't be registered; errorCode is the ad error code the caller reports
 * it with.
 */
package unnamed;

public final class PlaybackCueRegistrationException extends Exception {
    public final int errorCode;

    public PlaybackCueRegistrationException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
