package unnamed;

/**
 * 
 */
public class PlayerConfig {
    public Object offset;
    public Object experiments;
    public Object secondaryConfig;
    public ExperimentValues rawFlags;
    public Object experimentGroup;
    public Object audioTrackConfig;
    public Object presenceBits;
    public Object playerAdsConfig;
    public FlagGroup codecFlags;
    public ExperimentState experimentState;
    public static final PlayerConfig DEFAULT = new PlayerConfig();
    public Object controlConfig;
    public Object flags;
    public Object threshold;
    public PrefetchConfig prefetchConfig;

    public ExperimentConfig getSettings() {
        return null;
    }

    public ExperimentConfig getConfigProto() {
        return null;
    }
}

