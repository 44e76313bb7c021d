/*
 * Builds the request config of a prefetch's start (VideoPrefetchTask.buildRequestConfig): its
 * flags, loop mode, priority and playback context (none unless set).
 */
package unnamed;

public final class PlaybackRequestConfigBuilder {
    public int flags;
    public int loopMode;
    public int priority;
    public PlaybackContext playbackContext;

    public PlaybackRequestConfig build() {
        return new PlaybackRequestConfigValue(this.flags, this.loopMode, this.priority, this.playbackContext);
    }
}
