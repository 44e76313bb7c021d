/*
 * The controller of a playback whose speed a PlayerSizeRunnable applies: while it is buffering,
 * the speed is set for the response's video in its session; once buffering ends, it is not.
 */
package unnamed;

public final class PlaybackSpeedController {
    /** Whether the playback is buffering. */
    public boolean buffering;
    public final PlaybackSpeedSession session = new PlaybackSpeedSession();

    public boolean isBuffering() {
        return buffering;
    }
}
