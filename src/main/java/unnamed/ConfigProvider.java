package unnamed;

/**
 * A ConfigSource that a component reads one feature's config from; isEnabled() says whether that
 * feature is on in the current config.
 */
public class ConfigProvider extends ConfigSource {
    public int valueCase;
    public Object value;

    public boolean isEnabled() {
        return this.valueCase == 1 && Boolean.TRUE.equals(this.value);
    }

    public final ClientConfig getState() {
        return getConfig();
    }
}
