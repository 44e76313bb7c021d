package unnamed;

/**
 * Settings of a panel or player feature: the flags its readers check (pause on tap, dismissal, end
 * time, controls) with their presence bits and version.
 */
public class Settings {
    public static final Settings DEFAULT_INSTANCE = new Settings();
    public boolean skipBlockedPanels;
    public int bitField0_;
    public int skipBlockedPanelsThreshold_;
    public int bitField0;
    public boolean dismissalAllowed;
    public int version;
    public ConfigHolder config;
    public boolean dismissalForced;
    public int pollInterval;
    public static final Settings defaultInstance = new Settings();
    public boolean pauseOnTap;
    public boolean showEndTime;
    public boolean hideControls;
    public boolean keepVisible;
    public boolean featureEnabled;
    public Object rootSettings;

    public boolean isFeatureEnabled() {
        return this.featureEnabled;
    }

    public Object getRootSettings() {
        return rootSettings;
    }
}

