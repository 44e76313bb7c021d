/*
 * The playback limit of offline videos: whether it is on and how many seconds a loaded video may
 * be played.
 */
package unnamed;

public final class PlaybackLimitConfig {
    private final boolean enabled;
    private final long limitSeconds;

    public PlaybackLimitConfig(boolean enabled, long limitSeconds) {
        this.enabled = enabled;
        this.limitSeconds = limitSeconds;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getLimitSeconds() {
        return limitSeconds;
    }
}
