/*
 * Logs the streaming events of a playback start (PLAYER_INITIALIZED, PLAY_NEXT_INITIALIZED), as
 * the start's tracking plugin hands them on.
 */
package unnamed;

public interface StreamingEventLogger {
    void log(StreamingEvent event);
}
