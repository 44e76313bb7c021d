package unnamed;

/**
 * Reads the player's feature flags by flag number: whether a flag is enabled, and whether it is
 * set at all.
 */
public interface ConfigReader {
    boolean isEnabled(int flag);

    boolean isSet(int flag);
}
