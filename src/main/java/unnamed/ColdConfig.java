package unnamed;

/**
 * The cold config of a flag group (read once at start): its experiment flags by id. Unset, they
 * read as FlagMap.DEFAULT.
 */
public final class ColdConfig {
    public FlagMap coldFlags;
}
