/*
 * Thrown when the offline store's media of the video can't be read; a player request
 * that fails with it falls back to the other source in PlaybackRouter's race.
 */
package unnamed;

public class OfflineMediaException extends Exception {
    public OfflineMediaException(String message) {
        super(message);
    }
}
