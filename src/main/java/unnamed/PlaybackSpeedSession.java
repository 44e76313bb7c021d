/*
 * The speeds of a PlaybackSpeedController's playback, by video id: updateSpeed sets a video's
 * speed, replacing the one it had.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PlaybackSpeedSession {
    public final Map<String, Float> speeds = new HashMap<>();

    public void updateSpeed(String videoId, Float speed) {
        speeds.put(videoId, speed);
    }
}
