/*
 * What BackgroundTransitioner.attachPlayer is handed the player's playback session by.
 */
package unnamed;

public interface PlaybackSessionSource {
}
