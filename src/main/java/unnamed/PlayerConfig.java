package unnamed;

/**
 * 
 */
public class PlayerConfig {
    public Object offset;
    public ExperimentsProvider experiments;
    public FlagAccessor secondaryConfig;
    public ExperimentValues rawFlags;
    public ConfigGroup experimentGroup;
    public Object audioTrackConfig;
    public Object presenceBits;
    public PlayerAdsConfig playerAdsConfig;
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

