package unnamed;

/**
 * 
 */
public class Settings {
    public static final Settings DEFAULT_INSTANCE = new Settings();
    public boolean skipBlockedPanels;
    public Object bitField0_;
    public Object skipBlockedPanelsThreshold_;
    public Object bitField0;
    public boolean dismissalAllowed;
    public Object version;
    public ConfigHolder config;
    public boolean dismissalForced;
    public int pollInterval;
    public static final Settings defaultInstance = new Settings();
    public boolean pauseOnTap;
    public boolean showEndTime;
    public boolean hideControls;
    public boolean keepVisible;

    public Object toBuilder() {
        return null;
    }

    public boolean isFeatureEnabled() {
        return false;
    }

    public Object getRootSettings() {
        return null;
    }
}

