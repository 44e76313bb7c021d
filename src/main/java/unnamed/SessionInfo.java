package unnamed;

/**
 * What a session knows of its experiments: the snapshot of its config, which getConfig returns.
 */
public final class SessionInfo {
    public ExperimentSnapshot config;

    public final ExperimentSnapshot getConfig() {
        return config;
    }
}
