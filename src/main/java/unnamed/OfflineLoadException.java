/*
 * A stored offline video could not be loaded for playback; OfflinePlayerLoader turns it into an
 * unplayable response, or sets it on the response future when incomplete downloads are blocked.
 */
package unnamed;

public class OfflineLoadException extends Exception {
    public OfflineLoadException() {
    }
}
