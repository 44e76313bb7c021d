package unnamed;

/**
 * The store of display settings: get() gives the current ones, isPipEnabled() whether picture in
 * picture is on.
 */
public abstract class SettingsStore {

    public abstract DisplaySettings get();

    public abstract boolean isPipEnabled();
}

