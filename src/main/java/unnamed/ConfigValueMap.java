package unnamed;

/**
 * A ConfigMap read under this name by the flag providers; values maps flag ids to ConfigValues.
 */
public final class ConfigValueMap extends ConfigMap {
    public static final ConfigValueMap DEFAULT = new ConfigValueMap();
}
