package unnamed;

/**
 * 
 */
public class SettingsStore {

    public DisplaySettings get() {
        return null;
    }

    public boolean isPipEnabled() {
        return false;
    }
}

