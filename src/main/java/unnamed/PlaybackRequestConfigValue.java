/*
 * The request config of a prefetch's start (PlaybackRequestConfigBuilder builds it): its flags,
 * its loop mode, its priority (a loop mode 1 start needs a positive one, PrefetchTask checks) and
 * the playback context.
 */
package unnamed;

public final class PlaybackRequestConfigValue implements PlaybackRequestConfig {
    public final int flags;
    public final int loopMode;
    public final int priority;
    private final PlaybackContext playbackContext;

    public PlaybackRequestConfigValue(int flags, int loopMode, int priority, PlaybackContext playbackContext) {
        this.flags = flags;
        this.loopMode = loopMode;
        this.priority = priority;
        this.playbackContext = playbackContext;
    }

    @Override
    public PlaybackContext playbackContext() {
        return this.playbackContext;
    }
}
