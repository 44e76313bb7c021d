/*
 * Dispatched to the player's services when the player view state drops its playback session (the
 * player went to the background or was detached).
 */
package unnamed;

public final class ClearPlaybackEvent {
    public static final ClearPlaybackEvent INSTANCE = new ClearPlaybackEvent();

    private ClearPlaybackEvent() {
    }
}
