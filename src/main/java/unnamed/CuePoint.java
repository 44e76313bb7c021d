/*
 * A cue point of the playing video: its offset (ms) into the break it starts, and the time its
 * break ends, when known.
 */
package unnamed;

import java.util.Optional;

public final class CuePoint {
    public final long offsetMs;
    public final Optional endTime;

    public CuePoint(long offsetMs, Optional endTime) {
        this.offsetMs = offsetMs;
        this.endTime = endTime;
    }
}
