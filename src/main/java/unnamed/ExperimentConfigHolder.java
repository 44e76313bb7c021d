/*
 * Holds the source of the client config whose experiment flags its reader looks up
 * (NavigationListener reads the click-id parameter flag from it): the cached config, or the config
 * stream's first value.
 */
package unnamed;

public final class ExperimentConfigHolder {
    public final ConfigSource source;

    public ExperimentConfigHolder(ConfigSource source) {
        this.source = source;
    }

    /** The client config: the source's cached one, else the first of its stream, else the default. */
    public ClientConfig getConfig() {
        return source.getConfig();
    }
}
