/*
 * Makes the parameters of an autoplayed playback from the autoplay config and the player
 * settings.
 */
package unnamed;

public final class AutoplayParamsFactory {
    private AutoplayParamsFactory() {
    }

    public static AutoplayParams create(AutoplayConfig config, PlayerSettings settings) {
        return new AutoplayParams(config, settings);
    }
}
