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
    public Object timer;
    public int version;
    public Object sessionInfo;
    public ClientContext clientContext;
    public int level;
    public Object config;
    public Object baseLevel;

    public ExperimentConfig getConfig() {
        return (ExperimentConfig) config;
    }
}

