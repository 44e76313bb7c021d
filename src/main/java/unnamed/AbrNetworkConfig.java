package unnamed;

/**
 * The network config of the ABR config: whether a request's ABR state carries the audio and
 * video quality states, and the most fetches a request may make (0: no limit). DEFAULT stands
 * for an unset one. (The tree's NetworkConfig is the player's network config interface.)
 */
public final class AbrNetworkConfig {
    public static final AbrNetworkConfig DEFAULT = new AbrNetworkConfig();

    public boolean includeQualityStates;
    public int maxFetchCount;
}
