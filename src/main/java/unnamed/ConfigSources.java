/*
 * The config sources the WebView data store steps read experiments from: the primary source (whose
 * current client config holds the experiment flags) and the secondary client context, each with
 * the flag offset its readers count from. A null source leaves each experiment at its default.
 */
package unnamed;

public final class ConfigSources {
    public int primaryOffset;
    public ConfigSource primaryConfig;
    public int secondaryOffset;
    public ClientContext secondaryConfig;

    public ConfigSources() {
    }

    public ConfigSources(ConfigSource primaryConfig, ClientContext secondaryConfig) {
        this.primaryConfig = primaryConfig;
        this.secondaryConfig = secondaryConfig;
    }
}
