/*
 * The user-activity clock of playback: the time source it reads and when the user was last
 * active (-1 when no activity was recorded). Ad triggers read the time since the last activity.
 */
package unnamed;

public final class PlaybackClock {
    public final TimeSource timeSource;
    public volatile long lastActivityMillis = -1L;

    public PlaybackClock(TimeSource timeSource) {
        this.timeSource = timeSource;
    }
}
