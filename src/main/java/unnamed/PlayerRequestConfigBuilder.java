/*
 * Builds a PlayerRequestConfig; PlayerRequestConfig.builderFrom fills it from an existing config.
 */
package unnamed;

public final class PlayerRequestConfigBuilder extends ConfigBuilderBase {
    public int priority;
    public int loopMode = 1;
    public TickLogger latencyLogger;

    public PlayerRequestConfig build() {
        PlayerRequestConfig config = new PlayerRequestConfig(this.priority, this.loopMode, this.latencyLogger, this.extra);
        config.followsEmptySlot = this.followsEmptySlot;
        return config;
    }
}
