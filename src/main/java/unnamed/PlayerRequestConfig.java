/*
 * The settings of one player request: the playback settings (priority, loop mode), the latency
 * logger that the request path ticks on (getTickLogger), and an extra value carried with the request.
 * builderFrom copies settings into a builder so a caller can change a field and build anew.
 */
package unnamed;

public final class PlayerRequestConfig extends PlaybackSettings {
    public final int priority;
    public final int loopMode;
    public final TickLogger latencyLogger;
    public final Object extra;
    /** Whether the playback directly follows an empty slot of an ad chain. */
    public boolean followsEmptySlot;

    public PlayerRequestConfig(int priority, int loopMode, TickLogger latencyLogger, Object extra) {
        this.priority = priority;
        this.loopMode = loopMode;
        this.latencyLogger = latencyLogger;
        this.extra = extra;
    }

    public static PlayerRequestConfigBuilder builderFrom(PlaybackSettings config) {
        PlayerRequestConfigBuilder builder = new PlayerRequestConfigBuilder();
        builder.priority = config.getPriority();
        builder.loopMode = config.getLoopMode();
        builder.latencyLogger = config.getTickLogger();
        builder.extra = config instanceof PlayerRequestConfig ? ((PlayerRequestConfig) config).extra : null;
        builder.followsEmptySlot = config instanceof PlayerRequestConfig && ((PlayerRequestConfig) config).followsEmptySlot;
        return builder;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    @Override
    public int getLoopMode() {
        return this.loopMode;
    }

    /** The latency logger of the request, or null when the request logs no latency. */
    @Override
    public TickLogger getTickLogger() {
        return this.latencyLogger;
    }
}
