/*
 * Finds the cue point of a video at a position (ms), if there is one there.
 */
package unnamed;

import java.util.Optional;

public interface CuepointSource {
    Optional findCue(long positionMillis, String videoId);
}
