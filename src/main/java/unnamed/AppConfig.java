package unnamed;

/**
 * The app's config as a ConfigSource: getData() is its current client config; the flag nodes and
 * the client config block are read beside it.
 */
public class AppConfig extends ConfigSource {
    public ConfigNode experimentFlags;
    public ConfigNode playbackFlags;
    public ConfigBlock clientConfigBlock;

    public final ClientConfig getData() {
        return getConfig();
    }
}
