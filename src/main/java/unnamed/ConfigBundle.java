package unnamed;

/**
 * The config of a playback session as one bundle: the session snapshot and the transformer the
 * bundle was made with, the session and config store it belongs to, and the flag values
 * (config) that getExtension() exposes.
 */
public final class ConfigBundle {
    public final SessionState snapshot;
    public final ElementsTransformer transformer;
    public PlaybackSession session;
    public ConfigStore configStore;
    public ConfigValueMap config = ConfigValueMap.DEFAULT;
    public int flagBase;
    public int sessionFlagBase;

    public ConfigBundle(SessionState snapshot, ElementsTransformer transformer) {
        this.snapshot = snapshot;
        this.transformer = transformer;
    }

    /** The bundle as its flag-value extension; its config holds the flag values. */
    public final ConfigBundle getExtension() {
        return this;
    }
}
