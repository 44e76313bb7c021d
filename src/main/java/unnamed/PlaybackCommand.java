/*
 * A command to the player that the tracker's handler carries out: seek to position.
 */
package unnamed;

import java.time.Duration;

public final class PlaybackCommand {
    public final Duration position;

    public PlaybackCommand(Duration position) {
        this.position = position;
    }
}
