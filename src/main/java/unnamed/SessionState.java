package unnamed;

/**
 * 
 */
public class SessionState {
    public int booleanReads;
    public ClientState clientState;
    public Object longReads;
    public int stringReads;
    public Object events;
    public Object maxInteractions;
    public Object intervalMillis;
    public boolean configured;
    public SessionTimer timer;
    public int version;
    public SessionInfo sessionInfo;
    public ClientContext clientContext;
    public int level;
    public SettingsSource config;
    public Object baseLevel;

    public ExperimentConfig getConfig() {
        return config;
    }
}

