/*
 * The start and end of a video's playback window, in milliseconds of its first period (or C's
 * unset and end-of-source markers); TimelineTimesListener writes them from the player's timeline.
 */
package unnamed;

public final class PlaybackTimes {
    public long startSeconds;
    public long endSeconds;
}
