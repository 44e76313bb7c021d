package unnamed;

/**
 * Helps the main activity with the playback session; the activity only holds it.
 */
public final class PlaybackSessionHelper {
}
