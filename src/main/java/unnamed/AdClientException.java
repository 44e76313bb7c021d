/*
 * A failure of the ads client's control flow: its errorCode is one of the ads client error
 * messages that AdGaplessController.errorResult names (7 a duplicate slot, 72 no playback
 * timeline for the ad queue, ...).
 */
package unnamed;

public final class AdClientException extends Exception {
    public final int errorCode;

    public AdClientException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
