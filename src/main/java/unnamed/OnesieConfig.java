package unnamed;

/**
 * The Onesie part of a player config: whether Onesie requests go to the Onesie host of their
 * target host. DEFAULT stands for an unset config.
 */
public final class OnesieConfig {
    public static final OnesieConfig DEFAULT = new OnesieConfig();

    public boolean useOnesieHost;
}
