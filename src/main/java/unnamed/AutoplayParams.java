/*
 * The parameters of an autoplayed playback, carried in its start settings: the autoplay config
 * and the player settings they were made from (AutoplayParamsFactory).
 */
package unnamed;

public final class AutoplayParams {
    public final AutoplayConfig config;
    public final PlayerSettings settings;

    public AutoplayParams(AutoplayConfig config, PlayerSettings settings) {
        this.config = config;
        this.settings = settings;
    }
}
