package unnamed;

/**
 * The store of display settings: get() gives the current ones, isPipEnabled() whether picture in
 * picture is on, update() stores the display's wide colour gamut answer in them.
 */
public abstract class SettingsStore {

    public abstract DisplaySettings get();

    public abstract boolean isPipEnabled();

    /** Stores an answer in the current display settings (get()). */
    public void update(WideColorGamutUpdate update) {
        update.applyTo(get());
    }
}

