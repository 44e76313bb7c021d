/*
 * Thrown when the offline store is not in a state to play the video (for example, its transfer is not done); a player request
 * that fails with it falls back to the other source in PlaybackRouter's race.
 */
package unnamed;

public class OfflineStateException extends Exception {
    public OfflineStateException(String message) {
        super(message);
    }
}
