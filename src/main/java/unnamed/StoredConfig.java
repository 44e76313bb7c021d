package unnamed;

/**
 * An app's config as the event database keeps it: the app id and the config's stored bytes.
 */
public final class StoredConfig {
    public final String appId;
    public final byte[] data;

    public StoredConfig(String appId, byte[] data) {
        this.appId = appId;
        this.data = data;
    }
}
