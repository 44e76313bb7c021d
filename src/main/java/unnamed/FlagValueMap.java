/*
 * The flag values of a config as the player's flag readers see them: ConfigMap's values, each a
 * FlagValue keyed by its flag id (a Long), with the shared empty default that a reader falls back
 * to when a config holds none (DEFAULT, under the three names its readers use).
 */
package unnamed;

public class FlagValueMap extends ConfigMap {
    public static final FlagValueMap DEFAULT = new FlagValueMap();
    public static final FlagValueMap DEFAULT_INSTANCE = DEFAULT;
    public static final FlagValueMap defaultInstance = DEFAULT;
}
