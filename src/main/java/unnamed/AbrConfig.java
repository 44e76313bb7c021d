package unnamed;

/**
 * The ABR part of the streaming config: its network config. DEFAULT stands for an unset one.
 */
public final class AbrConfig {
    public static final AbrConfig DEFAULT = new AbrConfig();

    public AbrNetworkConfig networkConfig;
}
