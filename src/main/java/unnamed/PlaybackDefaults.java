/*
 * The playback values a transition is reported with when the next item sets none of its own.
 */
package unnamed;

public final class PlaybackDefaults {
    public static final PlaybackDefaults DEFAULT = new PlaybackDefaults();
}
