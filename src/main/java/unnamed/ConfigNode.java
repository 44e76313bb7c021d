package unnamed;

/**
 * One flag node of the app's config (experiment, playback or sequencing flags): the boolean and
 * long flag bases the flag checks count from, the config source the flag values are read from, and
 * the client config block beside it.
 */
public final class ConfigNode {
    public int booleanFlagBase;
    public int longFlagBase;
    public ConfigSource source;
    public ConfigBlock block;
}
