package unnamed;

/**
 * How the config service fetches the client config; NORMAL is the mode it is given by default.
 */
public enum ConfigFetchMode {
    NORMAL
}
