/*
 * The flag state that the WebView data store steps check before reading a config experiment.
 */
package unnamed;

public final class ConfigInit {
    public static final FlagState state = FlagState.INSTANCE;

    private ConfigInit() {}
}
