/*
 * A playback error event that the player reports to its logger and tells its event listeners
 * (PlayerEventListener.onErrorEvent): its name (such as "player.exception"), the playback position
 * in milliseconds (-1 without a window) and the error that caused it.
 */
package unnamed;

public final class PlaybackEvent {
    public final String name;
    public final long positionMs;
    public final Throwable cause;

    public PlaybackEvent(String name, long positionMs, Throwable cause) {
        this.name = name;
        this.positionMs = positionMs;
        this.cause = cause;
    }
}
