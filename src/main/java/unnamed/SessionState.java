package unnamed;

/**
 * The state of an interaction session: its client state and context, config, timer, interaction
 * limits and the read counters of its values.
 */
public class SessionState {
    public int booleanReads;
    public ClientState clientState;
    public int longReads;
    public int stringReads;
    public Object events;
    public int maxInteractions;
    public long intervalMillis;
    public boolean configured;
    public Object timer;
    public int version;
    public Object sessionInfo;
    public ClientContext clientContext;
    public int level;
    public Object config;
    public int baseLevel;

    public ExperimentConfig getConfig() {
        return (ExperimentConfig) config;
    }
}

